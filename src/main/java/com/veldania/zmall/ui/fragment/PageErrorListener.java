/*
 * Handles a failed page request. It stops the pull-to-refresh spinner and the load-more footer,
 * then shows the error view only when the list holds no items. Items already shown are kept, and a
 * toast reports the failure.
 */
package com.veldania.zmall.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.util.ToastUtil;

/**
 * 分页请求失败：结束刷新/加载更多；列表为空时显示失败（点击重试），否则提示
 */
class PageErrorListener implements Response.ErrorListener {
    final BasePageListFragment fragment;

    PageErrorListener(BasePageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        View view = fragment.getView();
        // A null view means the fragment's view no longer exists when the reply arrives, so there
        // is nothing to update.
        if (view == null) {
            return;
        }
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_view)).setRefreshing(false);
        fragment.listView.loadComplete();
        // Example: if page 3 fails while 40 items are shown, the list stays visible and only the
        // toast appears.
        if (fragment.getAdapter().getCount() == 0) {
            fragment.listView.setVisibility(View.GONE);
            fragment.mPbHelper.showError();
        } else {
            ToastUtil.show("网络请求失败，请稍后重试");
        }
    }
}
