/*
 * Volley error callback for order actions that shows the same network-error toast for every
 * VolleyError, whatever its cause.
 */
package com.veldania.zmall.adapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.veldania.zmall.util.ToastUtil;

/**
 * 订单操作请求失败
 */
class OrderErrorListener implements Response.ErrorListener {
    final AllOrdersAdapter adapter;

    OrderErrorListener(AllOrdersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtil.show("网络异常，请稍后再试");
    }
}
