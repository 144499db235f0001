/*
 * Click handler that starts a customer-service chat about one goods item by passing the adapter's
 * context and the item's gd_id to DensityUtils.startChat.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.util.DensityUtils;

/**
 * 点击 联系客服，就该商品联系客服
 */
class ContentServiceClickListener implements View.OnClickListener {
    final BackGoodsAdapter adapter;
    final Goods goods;

    ContentServiceClickListener(BackGoodsAdapter adapter, Goods goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        DensityUtils.startChat(adapter.context, goods.getGd_id());
    }
}
