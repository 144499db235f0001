/*
 * Pull-to-refresh on the home page reloads the web view and stops the refresh animation at once,
 * without waiting for the page to load.
 */
package com.veldania.zmall.ui.fragment.home;

import com.yalantis.phoenix.PullToRefreshView;

/**
 * 首页下拉刷新：重新加载页面
 */
class HomeRefreshListener implements PullToRefreshView.OnRefreshListener {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.mWebview.reload();
        fragment.mPullToRefreshView.setRefreshing(false);
    }
}
