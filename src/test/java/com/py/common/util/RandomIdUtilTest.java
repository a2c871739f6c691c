/*
 * Checks that RandomIdUtil ids strictly increase within one thread, carry the expected datacenter
 * and machine ids in their bit fields, and stay distinct when four threads draw them at once.
 */
package com.py.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class RandomIdUtilTest {

    @Test
    public void idsIncreaseAndCarryTheirGeneratorIds() {
        long last = 0;
        for (int i = 0; i < 100000; i++) {  // more ids than the 4096 a millisecond holds
            long order = RandomIdUtil.waterServerOrderId();
            assertTrue(order > last);
            last = order;
        }
        long mapId = RandomIdUtil.nettyClientMapid();
        // Bits 17 to 21 hold the datacenter id and bits 12 to 16 the machine id, so order ids are
        // expected from ids (2, 2) and map ids from (3, 3).
        assertEquals(2, last >> 17 & 31);
        assertEquals(2, last >> 12 & 31);
        assertEquals(3, mapId >> 17 & 31);
        assertEquals(3, mapId >> 12 & 31);
    }

    @Test
    public void idsFromManyThreadsAreDistinct() throws Exception {
        // A concurrent set drops duplicates, so its size equals the call count only if every id
        // was distinct.
        Set<Long> ids = ConcurrentHashMap.newKeySet();
        // The latch holds all threads at await until countDown, so their calls overlap instead of
        // running one after another.
        CountDownLatch start = new CountDownLatch(1);
        List<Thread> threads = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            Thread thread = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    return;
                }
                for (int i = 0; i < 50000; i++) {
                    ids.add(RandomIdUtil.waterServerOrderId());
                }
            });
            threads.add(thread);
            thread.start();
        }
        start.countDown();
        for (Thread thread : threads) {
            thread.join();
        }
        // Four threads times 50000 calls each.
        assertEquals(200000, ids.size());
    }
}
