/*
 * Shows favourite goods as rows with an image, the goods name and the date it was saved. getView
 * rebinds the shared fields to the row, writes the text and starts an asynchronous image load into
 * the row's ImageView.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.net.ImageLoader;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.util.DateUtils;

import java.util.List;

/**
 * Extends the raw BaseListAdapter, so items yields Object and getView must cast each element to
 * Goods.
 */
public class MyFavGoodsListAdapter extends BaseListAdapter {
    @InjectView(R.id.iv_store)
    ImageView mIvStore;

    @InjectView(R.id.tv_store_title)
    TextView mTvStoreTitle;

    @InjectView(R.id.tv_favtime)
    TextView mTvFavtime;


    public MyFavGoodsListAdapter(Context mContext, List<Goods> mFilteredData) {
        super(mContext, mFilteredData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myfav_goods_list_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        ButterKnife.inject(this, convertView);
        // The cast relies on the list holding only Goods, which the constructor's List<Goods>
        // parameter provides.
        Goods goods = (Goods) items.get(position);
        mTvStoreTitle.setText(goods.getGd_name());
        // The date is shown without a time, for example "收藏时间：2016-03-05".
        mTvFavtime.setText("收藏时间：" + DateUtils.format(goods.getCreate_time(), "yyyy-MM-dd"));
        // ic_default fills the image while loading and stays if the load fails. The listener
        // targets the ImageView bound at this moment.
        ImageLoader.getInstance().get(goods.getGd_img(), com.android.volley.toolbox.ImageLoader.getImageListener(mIvStore,
                R.drawable.ic_default, R.drawable.ic_default));
        return convertView;
    }
}
