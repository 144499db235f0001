/*
 * Recursive shelf category tree parsed from JSON, where each node may list child shelves. A
 * missing children key leaves that list null.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 货架分类，children 为其子分类
 */
public class Shelf {
    private int shelf_id;
    private String shelf_name;
    private String shelf_img;
    private List<Shelf> children;

    public int getShelf_id() {
        return shelf_id;
    }

    public String getShelf_name() {
        return shelf_name;
    }

    public String getShelf_img() {
        return shelf_img;
    }

    public List<Shelf> getChildren() {
        return children;
    }
}
