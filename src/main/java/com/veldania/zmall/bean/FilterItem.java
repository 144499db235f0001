/*
 * One selectable filter value. The id and name come from JSON; the selected flag and the low and
 * high price bounds have setters so the filter drawer can change them in place.
 */
package com.veldania.zmall.bean;

/**
 * 筛选项；selected 与价格区间由筛选抽屉设置
 */
public class FilterItem {
    private int attr_val_id;
    private String attr_val_name;
    private int lowPrice;
    /**
     * Gson maps fields by name, so renaming hightPrice or lowPrice changes which JSON key fills
     * them.
     */
    private int hightPrice;
    private boolean selected;

    public int getAttr_val_id() {
        return attr_val_id;
    }

    public String getAttr_val_name() {
        return attr_val_name;
    }

    public int getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(int lowPrice) {
        this.lowPrice = lowPrice;
    }

    public int getHightPrice() {
        return hightPrice;
    }

    public void setHightPrice(int hightPrice) {
        this.hightPrice = hightPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
