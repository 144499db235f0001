/*
 * Renders goods rows from a list of Goods. Each getView call rebinds the adapter's shared view
 * fields to the row, then sets the name, price and product image. The fields track only the most
 * recently bound row, so injection must come first.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.net.RequestManager;
import com.veldania.zmall.shengtaijiamall.R;

import java.util.List;

public class StoreGoodsAdapter extends BaseListAdapter {
	@InjectView(R.id.siv_goods)
	ImageView mSivGoods;
	@InjectView(R.id.tv_goods_name)
	TextView mTvGoodsName;
	@InjectView(R.id.tv_goods_price)
	TextView mTvGoodsPrice;
	

	public StoreGoodsAdapter(Context context, List<Goods> objects) {
		super(context, objects);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_goods_item;
	}



	@Override
	public View getView(int position, View convertView, ViewHolder holder) {
		ButterKnife.inject(this, convertView);
		Goods goods = (Goods) items.get(position);
		mTvGoodsName.setText(goods.getGd_name());
		// The price is shown after a currency sign, using string concatenation of whatever the
		// getter returns.
		mTvGoodsPrice.setText("￥"+goods.getGd_price());
        // Volley fetches the image asynchronously. ic_default shows while loading and on failure.
        RequestManager.getImageLoader().get(goods.getGd_img(),
                ImageLoader.getImageListener(mSivGoods, R.drawable.ic_default, R.drawable.ic_default));
		return convertView;
	}
}
