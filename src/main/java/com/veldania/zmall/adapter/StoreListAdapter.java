/*
 * Renders store rows with name, slogan and logo. Each getView call rebinds the adapter's own view
 * fields to the row before filling them, because those fields are shared across rows and otherwise
 * still point at the last bound one.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.veldania.zmall.bean.Store;
import com.veldania.zmall.net.RequestManager;
import com.veldania.zmall.shengtaijiamall.R;

import java.util.List;

public class StoreListAdapter extends BaseListAdapter {
	@InjectView(R.id.iv_store_list)
	ImageView mIvStore;
	@InjectView(R.id.tv_store_list_des)
	TextView mTvDes;
	@InjectView(R.id.tv_store_list_title)
	TextView mTvTitle;

	public StoreListAdapter(Context context, List<Store> objects) {
		super(context, objects);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_store_list_item;
	}

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        ButterKnife.inject(this, convertView);
        Store store = (Store) items.get(position);
        mTvTitle.setText(store.getShop_name());
        mTvDes.setText(store.getShop_propaganda());
        // The logo loads asynchronously through Volley. ic_default is the placeholder and the
        // error image, so a recycled row never keeps another store's logo.
        RequestManager.getImageLoader().get(store.getShop_logo(),
                ImageLoader.getImageListener(mIvStore, R.drawable.ic_default, R.drawable.ic_default));
        return convertView;
    }
}
