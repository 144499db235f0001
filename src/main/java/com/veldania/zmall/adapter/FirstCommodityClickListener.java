/*
 * Click handler for the first commodity in a two-item row. It formats the commodity's gd_id into
 * GOODS_DETAIL_URL and opens WebViewActivity, passing the icon_share drawable as the extra
 * argument. It matches SecondCommodityClickListener step for step.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.bean.Commodity;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.WebViewActivity;

/**
 * 大图模式下点击一行里的第一个商品，进入商品详情
 */
class FirstCommodityClickListener implements View.OnClickListener {
    final CommodityAdapter adapter;
    final Commodity commodity;

    FirstCommodityClickListener(CommodityAdapter adapter, Commodity commodity) {
        this.adapter = adapter;
        this.commodity = commodity;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(adapter.context, String.format(ApiUrls.GOODS_DETAIL_URL, commodity.getGd_id()),
                R.drawable.icon_share);
    }
}
