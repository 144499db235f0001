/*
 * Click handler that opens the return-application web page for one goods item. It formats the
 * item's gd_id into BACK_GOODS_APPLY_URL and starts WebViewActivity from the adapter's context.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.ui.activity.WebViewActivity;

/**
 * 点击 申请退货，打开该商品的退货申请页面
 */
class BackGoodsClickListener implements View.OnClickListener {
    final BackGoodsAdapter adapter;
    final Goods goods;

    BackGoodsClickListener(BackGoodsAdapter adapter, Goods goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        // The goods used is the one captured when the listener was built, not one looked up at
        // click time.
        WebViewActivity.start(adapter.context, String.format(ApiUrls.BACK_GOODS_APPLY_URL, goods.getGd_id()));
    }
}
