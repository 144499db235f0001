/*
 * Volley success callback for an order action. On status 1 it removes the order at the stored
 * position from the adapter's list and refreshes it; on any other status it toasts the server's
 * message.
 */
package com.veldania.zmall.adapter;

import com.android.volley.Response;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;

/**
 * 订单操作的回调：成功后从列表中移除该订单
 */
class OrderActionListener implements Response.Listener<StatusMessage> {
    final AllOrdersAdapter adapter;
    final int position;

    OrderActionListener(AllOrdersAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(StatusMessage response) {
        if (response.getStatus() == 1) {
            // The position was fixed when the listener was made, so it must still point at the
            // same order when the reply arrives.
            adapter.items.remove(position);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(response.getMessage());
        }
    }
}
