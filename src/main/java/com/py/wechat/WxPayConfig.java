package com.py.wechat;

/**
 * 微信支付配置, 由调用支付的代码传入
 */
public class WxPayConfig {

}
