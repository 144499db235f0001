/*
 * Opens the tapped commodity's detail page in WebViewActivity with a share icon. The URL is built
 * by formatting GOODS_DETAIL_URL with the goods id.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;

/**
 * 点击店铺里的商品，进入商品详情
 */
class StoreItemClickListener implements AdapterView.OnItemClickListener {
    final StoreActivity activity;

    StoreItemClickListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's adapter must return Goods items, or this cast throws ClassCastException.
        Goods goods = (Goods) parent.getItemAtPosition(position);
        WebViewActivity.start(activity, String.format(ApiUrls.GOODS_DETAIL_URL, goods.getGd_id()),
                R.drawable.icon_share);
    }
}
