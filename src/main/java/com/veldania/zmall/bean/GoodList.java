/*
 * Response whose body holds a list of goods, along with status and message.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 商品列表
 */
public class GoodList extends StatusMessage {
    private List<Goods> body;

    public List<Goods> getBody() {
        return body;
    }
}
