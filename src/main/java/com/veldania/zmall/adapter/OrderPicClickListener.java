/*
 * Click handler for an order's picture. At click time it reads the WaitPay at its stored position
 * from the adapter's items and opens that order's detail page.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.bean.WaitPay;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.ui.activity.WebViewActivity;

/**
 * 点击订单项图片，进入订单详情
 */
class OrderPicClickListener implements View.OnClickListener {
    final WaitPayAdapter adapter;
    final int position;

    OrderPicClickListener(WaitPayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Because the lookup happens at click time, a list that has shrunk below the position
        // throws IndexOutOfBoundsException.
        WaitPay w = (WaitPay) adapter.items.get(position);
        WebViewActivity.start(adapter.context, String.format(ApiUrls.ORDER_DETAIL_URL, w.getOrder_id()));
    }
}
