/*
 * Commodity list item parsed from JSON, with three image sizes and several prices. It is not
 * Serializable, so click handlers pass only its gd_id onward.
 */
package com.veldania.zmall.bean;

/**
 * 商品列表项（搜索结果、店铺商品、限时抢购）
 */
public class Commodity {
    private String gd_id;
    private String gd_name;
    private String gd_img;
    private String gd_img_small;
    private String gd_img_big;
    private float gd_price;
    /**
     * Unlike gd_price and act_price, mk_price is a boxed Float. It is null when the key is
     * missing, so callers must check it before unboxing.
     */
    private Float mk_price;
    private float act_price;
    private int comment_num;
    /**
     * in_act and stock default to false and 0 when absent.
     */
    private boolean in_act;
    private int stock;

    public String getGd_id() {
        return gd_id;
    }

    public String getGd_name() {
        return gd_name;
    }

    public String getGd_img() {
        return gd_img;
    }

    public String getGd_img_small() {
        return gd_img_small;
    }

    public String getGd_img_big() {
        return gd_img_big;
    }

    public float getGd_price() {
        return gd_price;
    }

    public Float getMk_price() {
        return mk_price;
    }

    public float getAct_price() {
        return act_price;
    }

    public int getComment_num() {
        return comment_num;
    }

    public boolean isIn_act() {
        return in_act;
    }

    public int getStock() {
        return stock;
    }
}
