/*
 * Click handler for an order awaiting receipt that opens the express-tracking page. It formats the
 * order_id into EXPRESS_URL and calls the WebViewActivity.start overload that takes a boolean,
 * here false.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.ui.activity.WebViewActivity;

/**
 * 待收货的订单点击 物流查询，查看物流
 */
class ReceiveClickListener implements View.OnClickListener {
    final AllOrdersAdapter adapter;
    final BackGoodsRecords records;

    ReceiveClickListener(AllOrdersAdapter adapter, BackGoodsRecords records) {
        this.adapter = adapter;
        this.records = records;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(adapter.context, String.format(ApiUrls.EXPRESS_URL, records.getOrder_id()), false);
    }
}
