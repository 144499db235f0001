/*
 * Handles one page reply. It first stops the refresh and load-more indicators. A StatusMessage
 * reply whose status is not 1 counts as a failure. Otherwise bindData overwrites fragment.items
 * with just this page, and the listener then either keeps that page alone (refresh) or appends it
 * to the items held before the call (load more). The result is then handed to the adapter.
 */
package com.veldania.zmall.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页请求成功：数据交给 bindData，刷新时换掉列表，加载更多时接在后面
 */
class PageResponseListener implements Response.Listener<Object> {
    final BasePageListFragment fragment;
    final int page;

    PageResponseListener(BasePageListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Object response) {
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_view)).setRefreshing(false);
        fragment.listView.loadComplete();
        // A reply that is not a StatusMessage skips this check and is always bound.
        if (response instanceof StatusMessage && ((StatusMessage) response).getStatus() != 1) {
            ToastUtil.show(((StatusMessage) response).getMessage());
            if (fragment.getAdapter().getCount() == 0) {
                fragment.listView.setVisibility(View.GONE);
                fragment.mPbHelper.showError();
            }
            return;
        }
        // Saved before bindData replaces items with the new page alone.
        List before = fragment.items;
        fragment.bindData(response);
        // If bindData leaves items null, the page is treated as empty.
        List data = fragment.items == null ? new ArrayList() : fragment.items;
        if (fragment.isRefresh) {
            fragment.items = data;
        } else {
            //加载更多：没有数据时不再加载
            if (data.isEmpty()) {
                fragment.listView.setCanLoadMore(false);
            }
            // Builds a new list from the saved items, so the earlier list object is not changed in
            // place.
            List all = new ArrayList(before);
            all.addAll(data);
            fragment.items = all;
        }
        fragment.getAdapter().setItems(fragment.items);
        fragment.refreshLoadingState();
    }
}
