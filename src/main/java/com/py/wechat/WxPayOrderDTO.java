/*
 * Holds one WeChat Pay order record, with Lombok generating the accessors. It can build such a
 * record from one split row of a downloaded bill, and it can make random order ids.
 */
package com.py.wechat;

import java.math.BigDecimal;
import java.util.UUID;

import lombok.Data;

@Data
public class WxPayOrderDTO {
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private Integer id;

    private String  wechat_id;
    /**
     * 流水id
     */
    private String water_id;
    /**
     *order_month
     */
    private String order_month;
    /**
     * 订单号
     */
    private String order_id;
    /**
     * 订单状态
     */
    private String state;
    /**
     *bill
     */
    private BigDecimal bill;
    /**
     * 完成时间
     */
    private String complete_time;
    /**
     * 微信订单号
     */
    private String transaction_id;
    /**
     * 地址
     */
    private String address;
    /**
     *prePayId
     */
    private String prepayId;
    /**
     *tradeType
     */
    private String tradeType;

    /**
     * 解析对账单中的一行，各字段去掉首个前缀字符
     */
    public static WxPayOrderDTO newByWxDowloadBill(String[] arr){
        // Index 12 is the highest field read, so rows with fewer than 13 fields give null.
        if (arr.length < 13){
            return null;
        }
        WxPayOrderDTO wxPayOrderDTO = new WxPayOrderDTO();
        try {
            // Each field drops its first character, so "xSUCCESS" becomes "SUCCESS". An empty
            // field throws, and the catch below turns that into null.
            wxPayOrderDTO.complete_time = arr[ 0].substring(1);
            wxPayOrderDTO.transaction_id = arr[ 5].substring(1);
            wxPayOrderDTO.order_id = arr[ 6].substring(1);
            wxPayOrderDTO.wechat_id = arr[ 7].substring(1);
            wxPayOrderDTO.tradeType = arr[ 8].substring(1);
            // The state is "1" only when the trimmed text equals "SUCCESS" exactly, and "0" for
            // any other value.
            wxPayOrderDTO.state = "SUCCESS".equals(arr[ 9].substring(1)) ? "1" : "0" ;
            // An amount that is not numeric throws NumberFormatException, so the method returns
            // null.
            wxPayOrderDTO.bill = new BigDecimal(arr[ 12].substring(1)) ;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return wxPayOrderDTO;
    }

    public static String randomOrderId(){
        // Removing the four dashes from a random UUID leaves 32 lowercase hex characters.
        return UUID.randomUUID().toString().replace("-","");
    }
}
