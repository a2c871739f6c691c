/*
 * Supplies the WeChat Pay SDK with one fixed API host for every request, and discards the SDK's
 * timing and error reports.
 */
package com.py.wechat;

import com.github.wxpay.sdk.IWXPayDomain;
import com.github.wxpay.sdk.WXPayConfig;

public class MyWxPayDomain implements IWXPayDomain {



    @Override
    public void report(String domain, long elapsedTimeMillis, Exception ex) {

    }

    @Override
    public DomainInfo getDomain(WXPayConfig wxPayConfig) {
        return new DomainInfo("api.mch.weixin.qq.com" , true);
    }
}
