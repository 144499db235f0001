/*
 * Click handler for an order's row of goods pictures that opens the order detail page by
 * formatting the captured record's order_id into ORDER_DETAIL_URL. Unlike OrderPicClickListener,
 * it holds the record itself rather than a position.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.ui.activity.WebViewActivity;

/**
 * 点击订单的多张商品图片，进入订单详情
 */
class PicListClickListener implements View.OnClickListener {
    final AllOrdersAdapter adapter;
    final BackGoodsRecords records;

    PicListClickListener(AllOrdersAdapter adapter, BackGoodsRecords records) {
        this.adapter = adapter;
        this.records = records;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(adapter.context, String.format(ApiUrls.ORDER_DETAIL_URL, records.getOrder_id()));
    }
}
