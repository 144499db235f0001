/*
 * Shop entry parsed from JSON with id, name, slogan, logo and background image URLs, creation time
 * and a favourite flag. It is not Serializable.
 */
package com.veldania.zmall.bean;

/**
 * 店铺
 */
public class Store {
    private int shop_id;
    private String shop_name;
    private String shop_propaganda;
    private String shop_logo;
    private String shop_bg_img_url;
    /**
     * Gson maps fields by name, so renaming creat_time changes which JSON key fills it.
     */
    private long creat_time;
    private boolean favorite;

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_propaganda() {
        return shop_propaganda;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_bg_img_url() {
        return shop_bg_img_url;
    }

    public long getCreat_time() {
        return creat_time;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
