/*
 * Shared Volley error handler for BaseActivity screens. It hides the activity's progress wheel
 * when the layout has one, then shows a fixed network-failure toast whatever the error was.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.veldania.zmall.util.ToastUtil;

/**
 * 请求失败：隐藏进度圈，提示错误
 */
class RequestErrorListener implements Response.ErrorListener {
    final BaseActivity activity;

    RequestErrorListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.mMProgressWheel != null) {
            activity.mMProgressWheel.setVisibility(View.GONE);
        }
        ToastUtil.show("网络请求失败，请稍后重试");
    }
}
