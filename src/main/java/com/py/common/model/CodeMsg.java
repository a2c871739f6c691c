/*
 * Pairs each result with a numeric code and a Chinese message; SUCCESS uses 200, and the error
 * constants use codes from 10020 to 10500.
 */
package com.py.common.model;

public enum CodeMsg {
    SUCCESS(200, "SUCCESS"),
    UNKNOW_ERROR(10500, "未知异常, 请联系管理员."),
    USERNAME_PWD_ERROR(10020, "用户名或密码错误"),
    NO_LOGIN_ERROR(10021, "登录超时, 请重新登录"),
    VERIFICATION_FAILED(10022, "验签失败.")
    ;
    private int code;   //错误码
    private String msg; //错误信息

    CodeMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
