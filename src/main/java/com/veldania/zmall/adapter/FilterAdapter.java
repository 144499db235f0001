package com.veldania.zmall.adapter;

import android.content.Context;

import com.veldania.zmall.bean.Filter;

import java.util.List;

/**
 * 搜索结果页筛选抽屉里的条件列表：每组一个筛选条件，组内是可选的值
 */
public class FilterAdapter extends FilterExpandableAdapter {

    public FilterAdapter(Context context, List<Filter> filters) {
        super(context, filters);
    }
}
