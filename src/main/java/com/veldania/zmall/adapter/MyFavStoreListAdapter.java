/*
 * Renders each favourite-store row. Every getView call first rebinds the adapter's own view fields
 * to the given row, then fills in the store name, slogan, favourite date and logo. The bound views
 * are fields of the adapter instance rather than a per-row holder, so they point only at the most
 * recently bound row.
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
import com.veldania.zmall.util.DateUtils;

import java.util.List;

public class MyFavStoreListAdapter extends BaseListAdapter {

    @InjectView(R.id.iv_store)
    ImageView mIvStore;
    @InjectView(R.id.tv_store_title)
    TextView mTvStoreTitle;
    @InjectView(R.id.tv_store_des)
    TextView mTvStoreDes;
    @InjectView(R.id.tv_favtime)
    TextView mTvFavtime;

    public MyFavStoreListAdapter(Context context, List<Store> objects) {
        super(context, objects);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myfav_store_list_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        // Must run before any field is touched. Otherwise the fields still point at whichever row
        // was bound last, and this row's data would land in another row.
        ButterKnife.inject(this, convertView);
        Store store = (Store) items.get(position);
        mTvStoreTitle.setText(store.getShop_name());
        mTvStoreDes.setText(store.getShop_propaganda());
        // The creation time is shown as a date only, such as 2020-03-05, after a fixed Chinese
        // label.
        mTvFavtime.setText("收藏时间：" + DateUtils.format(store.getCreat_time(), "yyyy-MM-dd"));
        // Volley loads the logo asynchronously. ic_default is shown while the request is pending
        // and also if it fails, so recycled rows do not keep the previous store's logo.
        RequestManager.getImageLoader().get(store.getShop_logo(),
                ImageLoader.getImageListener(mIvStore, R.drawable.ic_default, R.drawable.ic_default));

        return convertView;
    }
}
