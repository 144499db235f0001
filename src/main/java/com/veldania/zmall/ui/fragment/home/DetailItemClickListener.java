/*
 * Handles a click on a sub-category. The Shelf at the clicked position is read from detailAdapter,
 * and SearchListActivity is opened with its shelf id. detailAdapter must therefore be the adapter
 * behind the clicked list.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.AdapterView;

import com.veldania.zmall.bean.Shelf;
import com.veldania.zmall.ui.activity.SearchListActivity;

/**
 * 点击子分类：打开该分类的商品列表
 */
class DetailItemClickListener implements AdapterView.OnItemClickListener {
    final FilterFragment fragment;

    DetailItemClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Shelf shelf = (Shelf) fragment.detailAdapter.getItem(position);
        SearchListActivity.start(fragment.context, shelf.getShelf_id());
    }
}
