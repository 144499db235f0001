/*
 * One filter group from the search-filter JSON. It holds the attribute id, name and type string,
 * whether several items may be chosen at once, and its filter items.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 搜索筛选分组
 */
public class Filter {
    private long attr_id;
    private String attr_name;
    private String type;
    private boolean multiChoice;
    private List<FilterItem> filterItems;

    public long getAttr_id() {
        return attr_id;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public String getType() {
        return type;
    }

    public boolean isMultiChoice() {
        return multiChoice;
    }

    public List<FilterItem> getFilterItems() {
        return filterItems;
    }
}
