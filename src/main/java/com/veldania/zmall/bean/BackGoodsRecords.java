/*
 * Serializable order record parsed from order-list JSON and passed between screens as an Intent
 * extra. Its goods list can travel with it because Goods is Serializable too.
 */
package com.veldania.zmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单（全部订单、退货/退款记录），可经 Intent 传递
 */
public class BackGoodsRecords implements Serializable {
    private String order_id;
    private String order_sn;
    /**
     * Kept as text, because click handlers compare it with string constants.
     */
    private String order_status;
    private String total_amount;
    private long create_time;
    private List<Goods> items;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public long getCreate_time() {
        return create_time;
    }

    public List<Goods> getItems() {
        return items;
    }
}
