/*
 * Handles a click in the left category list. That row is marked as selected, the list is redrawn
 * so the highlight moves, and the right-hand detail list is filled with the clicked category's
 * children.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.AdapterView;

import com.veldania.zmall.bean.Shelf;

/**
 * 点击一级分类：选中它，右边显示它的子分类
 */
class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final FilterFragment fragment;

    CategoryItemClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Shelf shelf = (Shelf) fragment.categoryAdapter.getItem(position);
        fragment.categoryAdapter.setSelectedPosition(position);
        fragment.categoryAdapter.notifyDataSetChanged();
        fragment.detailAdapter.setItems(shelf.getChildren());
    }
}
