package com.py.wechat;

/**
 * 微信支付域名管理: 支付代码每次请求前取域名, 请求后上报结果
 */
public interface WxPayDomain {

    /**
     * 上报域名的请求耗时和异常(成功时 ex 为 null)
     */
    void report(String domain, long elapsedTimeMillis, Exception ex);

    /**
     * 取请求要用的域名
     */
    DomainInfo getDomain(WxPayConfig wxPayConfig);

    class DomainInfo {
        public final String domain;          //域名
        public final boolean primaryDomain;  //是否主域名

        public DomainInfo(String domain, boolean primaryDomain) {
            this.domain = domain;
            this.primaryDomain = primaryDomain;
        }
    }
}
