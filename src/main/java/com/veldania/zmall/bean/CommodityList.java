/*
 * Response whose body holds a list of commodities, along with status and message.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 商品列表
 */
public class CommodityList extends StatusMessage {
    private List<Commodity> body;

    public List<Commodity> getBody() {
        return body;
    }
}
