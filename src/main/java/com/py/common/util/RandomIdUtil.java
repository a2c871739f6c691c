/*
 * Hands out Long ids from two static SnowFlake generators, built with the argument pairs (2,2) and
 * (3,3), one for each caller kind.
 */
package com.py.common.util;

public class RandomIdUtil {

    private static final SnowFlake WATER_SERVER_GENERATE =new SnowFlake(2,2);  // 水站硬件服务端生成
    private static final SnowFlake NETTY_CLIENT_MAP_ID =new SnowFlake(3,3); // 主动工单map服务 每次都要拿一个新的id


    /**
     * 数据库下单的工单id生成
     * @return Long
     */
    public static Long waterServerOrderId(){
        return WATER_SERVER_GENERATE.nextId();
    }



    /**
     * netty客户端主动请求时候生成的mapId
     * @return Long
     */
    public static Long  nettyClientMapid(){
        return NETTY_CLIENT_MAP_ID.nextId();
    }




}
