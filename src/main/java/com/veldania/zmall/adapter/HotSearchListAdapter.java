/*
 * Lists plain search strings, one per row, in one of two row layouts chosen by the type given at
 * construction. getView rebinds the shared text field to the row and writes the string at that
 * position.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.shengtaijiamall.R;

import java.util.List;

/**
 * 热门搜索
 *
 */
public class HotSearchListAdapter extends BaseListAdapter<String> {

    public static final int TYPE_HOT = 1, TYPE_HISTORY = 2;

    @InjectView(R.id.cate_name)
    TextView mCateName;

    /**
     * Starts as TYPE_HOT, but the constructor always overwrites it with the type passed in.
     */
    int searchType = TYPE_HOT;

    public HotSearchListAdapter(Context mContext, List<String> mFilteredData, int type) {
        super(mContext, mFilteredData);
        this.searchType = type;
    }

    @Override
    public int getLayoutId() {
        // Only TYPE_HOT (1) picks the hot-search layout. TYPE_HISTORY (2) and any other value fall
        // through to the history layout.
        return searchType == TYPE_HOT ? R.layout.fragment_hot_search_list_item : R.layout.fragment_his_search_list_item;
    }

    @Override
    public View getView(int position, View convertView, BaseListAdapter<String>.ViewHolder holder) {
        ButterKnife.inject(this, convertView);
        mCateName.setText(items.get(position));

        return convertView;
    }
}
