/*
 * Checks that newByWxDowloadBill maps fields of a comma-split WeChat Pay bill line, turns the
 * trade status into state 1 or 0 and returns null for unusable rows, and that randomOrderId gives
 * fresh 32-character lowercase hex ids.
 */
package com.py.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

public class WxPayOrderDTOTest {

    /**
     * Fourteen fields, each with a leading backtick the parser is expected to strip; %s is the
     * trade status and the amount sits in the thirteenth field.
     */
    private static final String LINE = "`2024-01-31 10:00:00,`wx01,`1900000109,`0,`,`4200001,`order01,"
            + "`oUpF8uMuAJO,`JSAPI,`%s,`CFT,`CNY,`0.01,`0.00";

    @Test
    public void parsesBillLine() {
        WxPayOrderDTO order = WxPayOrderDTO.newByWxDowloadBill(String.format(LINE, "SUCCESS").split(","));
        assertEquals("2024-01-31 10:00:00", order.getComplete_time());
        assertEquals("4200001", order.getTransaction_id());
        assertEquals("order01", order.getOrder_id());
        assertEquals("oUpF8uMuAJO", order.getWechat_id());
        assertEquals("JSAPI", order.getTradeType());
        assertEquals("1", order.getState());
        assertEquals(new BigDecimal("0.01"), order.getBill());

        // A REFUND status maps to state 0 where SUCCESS maps to 1.
        assertEquals("0", WxPayOrderDTO.newByWxDowloadBill(String.format(LINE, "REFUND").split(",")).getState());
        // An array of twelve nulls is rejected.
        assertNull(WxPayOrderDTO.newByWxDowloadBill(new String[12]));
        // A row whose amount field is only a backtick is rejected as well.
        assertNull(WxPayOrderDTO.newByWxDowloadBill(String.format(LINE, "SUCCESS").replace("`0.01", "`").split(",")));
    }

    @Test
    public void randomOrderIdIs32Hex() {
        String id = WxPayOrderDTO.randomOrderId();
        assertTrue(id.matches("[0-9a-f]{32}"));
        assertNotEquals(id, WxPayOrderDTO.randomOrderId());
    }
}
