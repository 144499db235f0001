/*
 * Response whose body holds the top-level shelf categories, along with status and message.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 货架分类列表
 */
public class ShelfList extends StatusMessage {
    private List<Shelf> body;

    public List<Shelf> getBody() {
        return body;
    }
}
