/*
 * Order awaiting payment or receipt, shaped like BackGoodsRecords but without create_time and not
 * Serializable. OrderPicClickListener reads its order_id to open the order detail page.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 待付款/待收货订单
 */
public class WaitPay {
    private String order_id;
    private String order_sn;
    private String order_status;
    private String total_amount;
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

    public List<Goods> getItems() {
        return items;
    }
}
