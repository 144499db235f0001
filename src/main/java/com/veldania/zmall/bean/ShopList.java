/*
 * Response whose body holds a list of stores, along with status and message.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 店铺列表
 */
public class ShopList extends StatusMessage {
    private List<Store> body;

    public List<Store> getBody() {
        return body;
    }
}
