/*
 * Shelf page that reuses FilterFragment's category screen. searchClick opens PreSearchActivity
 * with show_toolbar set to true. clickRefresh runs the parent's handling first, then shows the
 * loading state and reloads the top-level category list from SHELF_LIST_URL.
 */
package com.veldania.zmall.ui.fragment.home;

import android.content.Intent;

import butterknife.OnClick;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;

/**
 * 货架：分类列表与子分类（沿用 FilterFragment 的界面），搜索框进入搜索页
 */
public class ShelfFragment extends FilterFragment {

    @OnClick(R.id.search)
    void searchClick() {
        Intent it = new Intent(getActivity(), PreSearchActivity.class);
        it.putExtra("show_toolbar", true);
        startActivity(it);
    }

    @Override
    public void clickRefresh() {
        super.clickRefresh();
        mPbHelper.showLoading();
        loadShelfList(ApiUrls.SHELF_LIST_URL, FilterTab.category);
    }
}
