/*
 * The type nests twice: the response's body is another SearchList whose commodityList, filterList
 * and remainderTime hold the data. Callers therefore read getBody().getCommodityList().
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 搜索结果/限时抢购列表；body 内含商品列表、筛选项与剩余时间（毫秒）
 */
public class SearchList extends StatusMessage {
    private SearchList body;
    private List<Commodity> commodityList;
    private List<Filter> filterList;
    private long remainderTime;

    public SearchList getBody() {
        return body;
    }

    public List<Commodity> getCommodityList() {
        return commodityList;
    }

    public List<Filter> getFilterList() {
        return filterList;
    }

    public long getRemainderTime() {
        return remainderTime;
    }
}
