package com.py.wechat;

public class MyWxPayDomain implements WxPayDomain {



    @Override
    public void report(String domain, long elapsedTimeMillis, Exception ex) {

    }

    @Override
    public DomainInfo getDomain(WxPayConfig wxPayConfig) {
        return new DomainInfo("api.mch.weixin.qq.com" , true);
    }
}
