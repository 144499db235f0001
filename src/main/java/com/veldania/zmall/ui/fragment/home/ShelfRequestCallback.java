/*
 * Handles a shelf-list reply for FilterFragment; type says which list the reply belongs to.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

import com.android.volley.Response;
import com.veldania.zmall.bean.Shelf;
import com.veldania.zmall.bean.ShelfList;
import com.veldania.zmall.util.ToastUtil;

import java.util.List;

/**
 * 分类列表请求成功：一级分类放进左边列表，并显示第一个分类的子分类
 */
class ShelfRequestCallback implements Response.Listener<ShelfList> {
    final FilterFragment fragment;
    final FilterFragment.FilterTab type;

    ShelfRequestCallback(FilterFragment fragment, FilterFragment.FilterTab type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResponse(ShelfList response) {
        // The loading views are hidden before the status check, so a failed status still ends the
        // loading display and then only shows the message. mLlLoading is checked for null;
        // mPbHelper and mPbLoading are not, so they must exist.
        fragment.mPbHelper.showContent();
        fragment.mPbLoading.setVisibility(View.GONE);
        if (fragment.mLlLoading != null) {
            fragment.mLlLoading.setVisibility(View.GONE);
        }
        if (response.getStatus() != 1) {
            ToastUtil.show(response.getMessage());
            return;
        }
        List<Shelf> shelves = response.getBody();
        // A category reply fills the left list and selects its first row. A detail reply replaces
        // the right list directly.
        switch (type) {
            case category:
                fragment.categoryAdapter.setItems(shelves);
                // Example: with 3 categories, row 0 is selected and its children are shown. A null
                // or empty body shows the empty view and leaves the detail list as it was.
                if (shelves == null || shelves.isEmpty()) {
                    fragment.mEmpty.setVisibility(View.VISIBLE);
                } else {
                    fragment.mEmpty.setVisibility(View.GONE);
                    fragment.categoryAdapter.setSelectedPosition(0);
                    fragment.detailAdapter.setItems(shelves.get(0).getChildren());
                }
                break;
            case detail:
                fragment.detailAdapter.setItems(shelves);
                break;
        }
    }
}
