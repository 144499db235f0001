/*
 * Item awaiting a review, parsed from JSON. Unlike Comments it is not Serializable, so it cannot
 * be put into an Intent as it is.
 */
package com.veldania.zmall.bean;

/**
 * 待评价的订单项
 */
public class Comment {
    private String item_id;
    private String gd_id;
    private String gd_name;
    private String gd_img;

    public String getItem_id() {
        return item_id;
    }

    public String getGd_id() {
        return gd_id;
    }

    public String getGd_name() {
        return gd_name;
    }

    public String getGd_img() {
        return gd_img;
    }
}
