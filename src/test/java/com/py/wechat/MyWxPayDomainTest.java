/*
 * Checks that MyWxPayDomain reports the WeChat Pay API host as its primary domain, even when
 * getDomain receives a null config.
 */
package com.py.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.wxpay.sdk.IWXPayDomain;
import org.junit.Test;

public class MyWxPayDomainTest {

    @Test
    public void givesPrimaryPayDomain() {
        IWXPayDomain.DomainInfo info = new MyWxPayDomain().getDomain(null);
        assertEquals("api.mch.weixin.qq.com", info.domain);
        assertTrue(info.primaryDomain);
    }
}
