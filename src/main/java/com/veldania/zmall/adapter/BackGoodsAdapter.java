/*
 * Lists goods as rows showing a name and an image, each with two clickable containers whose
 * listeners receive that row's Goods.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.image.ImageLoadHelper;
import com.veldania.zmall.shengtaijiamall.R;

import java.util.List;

public class BackGoodsAdapter extends BaseListAdapter{
    @InjectView(R.id.backgoods_pic)
    ImageView mIvBackGoodsPic;
    @InjectView(R.id.backgoods_name)
    TextView mTvBackGoodsName;
    @InjectView(R.id.ll_contentservice)
    LinearLayout mLlContentService;
    @InjectView(R.id.ll_backgoods)
    LinearLayout mLlBackGoods;

    public BackGoodsAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_backgoods_list_item;
    }

    @Override public View getView(int position, View convertView, ViewHolder holder) {
        // Binds the four fields to this row's views, so they are meaningful only during this call.
        ButterKnife.inject(this,convertView);
        Goods goods = (Goods) items.get(position);
        mTvBackGoodsName.setText(goods.getGd_name());
        ImageLoadHelper.getInstance().displayImage(goods.getGd_img(),
                ImageLoader.getImageListener(mIvBackGoodsPic,R.drawable.ic_default, R.drawable.ic_default));
        // New listeners are set on every call. setOnClickListener replaces the previous ones, so a
        // reused view never acts on the goods it showed before.
        mLlBackGoods.setOnClickListener(new BackGoodsClickListener(this,goods));
        mLlContentService.setOnClickListener(new ContentServiceClickListener(this, goods));
        return convertView;
    }
}
