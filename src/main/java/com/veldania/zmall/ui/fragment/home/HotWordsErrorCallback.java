/*
 * Handles a failed hot-words request for HotAndRecentSearchFragment. If a loading-state helper
 * exists, its error view (tap to retry) is shown; otherwise a network-failure toast is the only
 * feedback.
 */
package com.veldania.zmall.ui.fragment.home;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.veldania.zmall.util.ToastUtil;

/**
 * 热门搜索词请求失败
 */
class HotWordsErrorCallback implements Response.ErrorListener {
    final HotAndRecentSearchFragment fragment;

    HotWordsErrorCallback(HotAndRecentSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (fragment.mPbHelper != null) {
            fragment.mPbHelper.showError();
        } else {
            ToastUtil.show("网络请求失败，请稍后重试");
        }
    }
}
