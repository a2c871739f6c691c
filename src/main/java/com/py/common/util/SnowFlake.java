/*
 * Builds 64-bit ids by packing the milliseconds since START_STAMP, the datacenter id, the machine
 * id and a per-millisecond sequence into fixed bit fields. nextId is synchronized because sequence
 * and lastStamp are state shared across calls.
 */
package com.py.common.util;

/**
 * 雪花算法 id 生成器: 41 位时间戳(毫秒) + 5 位数据中心 id + 5 位机器 id + 12 位序列号
 */
public class SnowFlake {

    private static final long START_STAMP = 1546300800000L; // 起始时间 2019-01-01 00:00:00 UTC

    private static final long SEQUENCE_BIT = 12;   //序列号占用的位数
    private static final long MACHINE_BIT = 5;     //机器标识占用的位数
    private static final long DATACENTER_BIT = 5;  //数据中心占用的位数

    /**
     * Low twelve bits all set, 4095, so the mask wraps the sequence to 0 after 4095 ids in one
     * millisecond.
     */
    private static final long MAX_SEQUENCE = ~(-1L << SEQUENCE_BIT);

    private static final long MACHINE_LEFT = SEQUENCE_BIT;
    private static final long DATACENTER_LEFT = SEQUENCE_BIT + MACHINE_BIT;
    /**
     * These shifts come to 12, 17 and 22 bits.
     */
    private static final long TIMESTAMP_LEFT = DATACENTER_LEFT + DATACENTER_BIT;

    private final long datacenterId;  //数据中心
    private final long machineId;     //机器标识
    private long sequence = 0L;       //序列号
    private long lastStamp = -1L;     //上一次时间戳

    public SnowFlake(long datacenterId, long machineId) {
        this.datacenterId = datacenterId;
        this.machineId = machineId;
    }

    /**
     * 产生下一个 id, 同一个生成器内严格递增
     */
    public synchronized long nextId() {
        long stamp = Math.max(System.currentTimeMillis(), lastStamp); //时钟回拨时沿用上一次时间戳
        if (stamp == lastStamp) {
            sequence = (sequence + 1) & MAX_SEQUENCE;
            if (sequence == 0L) {
                stamp++; //同一毫秒内序列号用完, 借用下一毫秒
            }
        } else {
            sequence = 0L;
        }
        // Saving a borrowed stamp here makes later calls keep counting on it until the clock
        // passes it, which keeps ids increasing.
        lastStamp = stamp;

        return (stamp - START_STAMP) << TIMESTAMP_LEFT
                | datacenterId << DATACENTER_LEFT
                | machineId << MACHINE_LEFT
                | sequence;
    }
}
