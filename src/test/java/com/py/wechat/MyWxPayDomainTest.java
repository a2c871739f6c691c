package com.py.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MyWxPayDomainTest {

    @Test
    public void givesPrimaryPayDomain() {
        WxPayDomain.DomainInfo info = new MyWxPayDomain().getDomain(new WxPayConfig());
        assertEquals("api.mch.weixin.qq.com", info.domain);
        assertTrue(info.primaryDomain);
    }
}
