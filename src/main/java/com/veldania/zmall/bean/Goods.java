/*
 * Serializable goods entry, which lets it travel inside BackGoodsRecords extras. Click handlers
 * read its gd_id to build the return and chat pages.
 */
package com.veldania.zmall.bean;

import java.io.Serializable;

/**
 * 商品（订单项、收藏商品、店铺商品）
 */
public class Goods implements Serializable {
    private String gd_id;
    private String gd_name;
    private String gd_img;
    /**
     * The price is kept as text here, while Commodity keeps its prices as floats.
     */
    private String gd_price;
    private int gd_num;
    private String saleAttrs;
    private String item_id;
    private long create_time;

    public String getGd_id() {
        return gd_id;
    }

    public String getGd_name() {
        return gd_name;
    }

    public String getGd_img() {
        return gd_img;
    }

    public String getGd_price() {
        return gd_price;
    }

    public int getGd_num() {
        return gd_num;
    }

    public String getSaleAttrs() {
        return saleAttrs;
    }

    public String getItem_id() {
        return item_id;
    }

    public long getCreate_time() {
        return create_time;
    }
}
