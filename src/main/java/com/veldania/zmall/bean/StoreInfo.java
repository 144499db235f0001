/*
 * Shop home response that pairs the shop itself with its goods list, both filled from the same
 * JSON reply.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 店铺主页信息
 */
public class StoreInfo extends StatusMessage {
    private Store shop;
    private List<Goods> goods;

    public Store getShop() {
        return shop;
    }

    public List<Goods> getGoods() {
        return goods;
    }
}
