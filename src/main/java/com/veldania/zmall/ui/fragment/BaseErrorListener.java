/*
 * Handles a failed BaseFragment request. If the fragment has a loading-state helper, it switches
 * to the helper's error view; otherwise a network-failure toast is the only feedback.
 */
package com.veldania.zmall.ui.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.veldania.zmall.util.ToastUtil;

/**
 * 请求失败：有加载状态控件时显示失败（点击重试），否则提示
 */
class BaseErrorListener implements Response.ErrorListener {
    final BaseFragment fragment;

    BaseErrorListener(BaseFragment fragment) {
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
