/*
 * Response whose body holds the filter groups, along with status and message.
 */
package com.veldania.zmall.bean;

import java.util.List;

/**
 * 筛选项列表
 */
public class FilterList extends StatusMessage {
    private List<Filter> body;

    public List<Filter> getBody() {
        return body;
    }
}
