/*
 * Fills rows for a limited-time sale list from Commodity items. The sale state fixed at
 * construction decides whether each row also shows a stock badge and a discount label. getView
 * rebinds the shared view fields to the row, starts an image load, writes both prices and then
 * sets the badges.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Commodity;
import com.veldania.zmall.net.ImageLoader;
import com.veldania.zmall.shengtaijiamall.R;

import java.util.List;

public class LimitTimeBuyingAdapter extends BaseListAdapter<Commodity> {


    @InjectView(R.id.iv_commodity)
    ImageView mIvCommodity;
    @InjectView(R.id.tv_commodity_name)
    TextView mTvCommodityName;
    @InjectView(R.id.tv_commodity_price)
    TextView mTvCommodityPrice;
    @InjectView(R.id.tv_panic_price)
    TextView mTvPanicPrice;
    @InjectView(R.id.tv_oversell)
    TextView mTvOversell;
    @InjectView(R.id.tv_allowance)
    TextView mTvAllowance;

    public LimitTimeBuyingAdapter(Context mContext, List<Commodity> mFilteredData, int type) {
        super(mContext, mFilteredData);
        this.saleState = type;
    }

    /**
     * 0 shows the stock badge and the discount label. Any other value hides them.
     */
    private final int saleState;


    @Override
    public int getLayoutId() {
        return R.layout.adapter_limittime_buy_list_item;
    }

    @Override
    public View getView(int position, View convertView, BaseListAdapter<Commodity>.ViewHolder holder) {
        ButterKnife.inject(this, convertView);
        Commodity data = items.get(position);
        // The listener captures the ImageView bound at this moment, so a later rebind of the field
        // does not redirect the result. ic_default is shown while loading and on error.
        ImageLoader.getInstance().get(data.getGd_img(), com.android.volley.toolbox.ImageLoader.getImageListener(mIvCommodity,
                R.drawable.ic_default, R.drawable.ic_default));
        mTvCommodityName.setText(data.getGd_name());
        // Sale price with two decimals, for example 12.5 gives "￥12.50". The regular price below
        // uses the same format.
        mTvCommodityPrice.setText("￥" + String.format("%.2f", data.getAct_price()));
        mTvPanicPrice.setText("￥" + String.format("%.2f", data.getGd_price()));
        // The OR keeps the view's other paint flags and adds a strike-through.
        mTvPanicPrice.setPaintFlags(mTvPanicPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Visibility is set in both branches because recycled rows keep whatever state they had
        // before.
        if (saleState == 0) {
            mTvOversell.setVisibility(View.VISIBLE);
            mTvAllowance.setVisibility(View.VISIBLE);
            // A stock of exactly 0 uses the tv_over background. Any other stock uses tv_begin.
            if (data.getStock() == 0) {
                mTvOversell.setBackgroundResource(R.drawable.tv_over);
            } else {
                mTvOversell.setBackgroundResource(R.drawable.tv_begin);
            }
            // Discount in tenths: act_price 45 and gd_price 60 give 45/60×10 = 7.5, shown as
            // "7.5折".
            mTvAllowance.setText(String.format("%.1f", data.getAct_price() / data.getGd_price() * 10.0F) + "折");
        } else {
            // GONE frees the badge's space, while INVISIBLE keeps the discount label's space in
            // the layout.
            mTvOversell.setVisibility(View.GONE);
            mTvAllowance.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
