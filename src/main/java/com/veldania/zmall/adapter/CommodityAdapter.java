/*
 * Renders a commodity list in one of two layouts: in small mode each list row shows one commodity,
 * and in big mode each row shows two side by side. getCount turns the item count into a row count
 * for the current mode. getView inflates the matching layout, looks its child views up into the
 * shared fields through an init method, and then fills them through the matching bind method.
 * Because the fields always point at the row built last, each bind must run right after its init
 * for the same row, and setMode changes both the layout and the row count because both read mode.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.veldania.zmall.bean.Commodity;
import com.veldania.zmall.net.ImageManager;
import com.veldania.zmall.shengtaijiamall.R;

import java.util.List;

public class CommodityAdapter extends BaseListAdapter {

    public CommodityAdapter(Context context, List<Commodity> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        // Only big mode chooses the two-per-row layout; every other value, small mode included,
        // maps to the single-commodity layout.
        return mode == modeBig ? R.layout.activity_commodity_list_item_big_pic :
                R.layout.activity_commodity_list_item_small_pic;
    }

    /**
     * These values double as the number of commodities per row, which getCount divides by and
     * bindBigPic multiplies by.
     */
    private final int modeSmall = 1;
    private final int modeBig = 2;
    int mode = modeSmall;

    /**
     * 设置列表的展示模式
     */
    public void setMode(int mode) {
        // Mode must be nonzero, because getCount divides the item count by it and 0 would throw
        // ArithmeticException.
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        // Both modes inflate a new row on every call, so convertView comes back unchanged only
        // when mode is neither 1 nor 2.
        View view = convertView;
        if (mode == modeBig) {
            view = View.inflate(context, R.layout.activity_commodity_list_item_big_pic, null);
            initBigPicViews(view);
            // Binding is skipped for a null or empty list, which leaves the freshly inflated
            // layout unfilled.
            if (items != null && items.size() > 0) {
                bindBigPic(position, view);
            }
        } else if (mode == modeSmall) {
            view = View.inflate(context, R.layout.activity_commodity_list_item_small_pic, null);
            initSmallPicViews(view);
            if (items != null && items.size() > 0) {
                bindSmallPic(position);
            }
        }
        return view;
    }

    private void bindSmallPic(int position) {
        Commodity commodity = (Commodity) items.get(position);
        // The count sits between a leading space and the fixed comment label, so a count of 12
        // reads as a space, 12 and then the label.
        tvCommentNum.setText(" " + commodity.getComment_num() + "人评论");

        if (commodity.isIn_act()) {
            ivPromo.setVisibility(View.VISIBLE);
        } else {
            ivPromo.setVisibility(View.GONE);
        }

        // Prices show two decimals after the yuan sign, so 9.5 becomes ￥9.50. The market price
        // goes to the struck-through view only when it is present, and a row without one keeps the
        // layout's own text.
        tvPrice.setText("￥" + String.format("%.2f", commodity.getGd_price()));
        if (commodity.getMk_price() != null) {
            tvPriceBlack.setText("￥" + String.format("%.2f", commodity.getMk_price()));
        }

        tvName.setText(commodity.getGd_name());

        // TextUtils.isEmpty is true for both null and an empty string, so either case falls back
        // to the main image URL.
        String picUrl = TextUtils.isEmpty(commodity.getGd_img_small()) ? commodity.getGd_img() :
                commodity.getGd_img_small();
        // ic_default serves as both the placeholder and the error image, so the view shows it
        // until the picture arrives or after the load fails.
        ImageManager.getInstance().loadImage(picUrl,
                ImageLoader.getImageListener(ivCommodity,
                        R.drawable.ic_default, R.drawable.ic_default));
    }

    private void bindBigPic(int position, View view) {
        // In big mode row n starts at item n*2, so row 2 shows items 4 and 5.
        Commodity commodity = (Commodity) items.get(position * mode);
        tvCommentNum.setText(" " + commodity.getComment_num() + "人评论");

        if (commodity.isIn_act()) {
            ivPromo.setVisibility(View.VISIBLE);
        } else {
            ivPromo.setVisibility(View.GONE);
        }

        tvPrice.setText("￥" + String.format("%.2f", commodity.getGd_price()));
        if (commodity.getMk_price() != null) {
            tvPriceBlack.setText("￥" + String.format("%.2f", commodity.getMk_price()));
        }

        tvName.setText(commodity.getGd_name() + " ");

        ImageManager.getInstance().loadImage(commodity.getGd_img_big(), ImageLoader.getImageListener(
                ivCommodity, R.drawable.ic_default, R.drawable.ic_default));

        // Each half of the row gets its own click listener, and that listener carries the
        // commodity shown in that half.
        view.findViewById(R.id.ll_commodity_pic1).setOnClickListener(
                new FirstCommodityClickListener(this, commodity));

        // The second slot is filled only when its index exists. With 5 items, row 2 gives index 5,
        // which fails the check, so the right half keeps its layout defaults and gets no click
        // listener.
        int iv2Index = position * mode + 1;
        if (iv2Index < items.size()) {
            Commodity commodity1 = (Commodity) items.get(iv2Index);
            tvCommentNum2.setText(" " + commodity1.getComment_num() + "人评论");
            if (commodity1.isIn_act()) {
                ivPromo2.setVisibility(View.VISIBLE);
            } else {
                ivPromo2.setVisibility(View.GONE);
            }

            tvPrice2.setText("￥" + String.format("%.2f", commodity1.getGd_price()));
            if (commodity1.getMk_price() != null) {
                tvPriceBlack2.setText("￥" + String.format("%.2f", commodity1.getMk_price()));
            }

            tvName2.setText(commodity1.getGd_name() + " ");

            ImageManager.getInstance().loadImage(commodity1.getGd_img_big(), ImageLoader.getImageListener(
                    ivCommodity2, R.drawable.ic_default, R.drawable.ic_default));

            view.findViewById(R.id.ll_commodity_pic2).setOnClickListener(
                    new SecondCommodityClickListener(this, commodity1));
        }
    }

    ImageView ivCommodity,  // 商品图片
            ivPromo,        // 促销

    ivCommodity2, // 商品图片2
            ivPromo2;       // 促销2

    TextView tvName,    // 商品名
            tvPriceBlack,
            tvPriceBlack2,
            tvCommentNum,
            tvPrice,

    tvName2,
            tvCommentNum2,  // 评论人数
            tvPrice2;       // 价格

    private void initSmallPicViews(View view) {
        ivCommodity = (ImageView) view.findViewById(R.id.iv_commodity);
        ivPromo = (ImageView) view.findViewById(R.id.iv_promo);

        tvPriceBlack = (TextView) view.findViewById(R.id.tv_commodity_price_black);
        // The line-through is added to the paint flags of every newly inflated market price view,
        // so each row's market price appears struck through.
        tvPriceBlack.setPaintFlags(tvPriceBlack.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        tvCommentNum = (TextView) view.findViewById(R.id.tv_commodity_comment_num);
        tvPrice = (TextView) view.findViewById(R.id.tv_commodity_price);
        tvName = (TextView) view.findViewById(R.id.tv_commodity_name);
    }

    private void initBigPicViews(View view) {
        ivPromo = (ImageView) view.findViewById(R.id.iv_promo);
        ivCommodity = (ImageView) view.findViewById(R.id.iv_commodity);

        tvPriceBlack = (TextView) view.findViewById(R.id.tv_commodity_price_black);
        tvPriceBlack.setPaintFlags(tvPriceBlack.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvCommentNum = (TextView) view.findViewById(R.id.tv_commodity_comment_num);
        tvPrice = (TextView) view.findViewById(R.id.tv_commodity_price);
        tvName = (TextView) view.findViewById(R.id.tv_commodity_name);

        ivCommodity2 = (ImageView) view.findViewById(R.id.iv_commodity2);
        tvPriceBlack2 = (TextView) view.findViewById(R.id.tv_commodity_price_black2);
        tvPriceBlack2.setPaintFlags(tvPriceBlack2.getPaintFlags() |
                Paint.STRIKE_THRU_TEXT_FLAG);
        ivPromo2 = (ImageView) view.findViewById(R.id.iv_promo2);
        tvCommentNum2 = (TextView) view.findViewById(R.id.tv_commodity_comment_num2);
        tvPrice2 = (TextView) view.findViewById(R.id.tv_commodity_price2);
        tvName2 = (TextView) view.findViewById(R.id.tv_commodity_name2);
    }

    @Override
    public int getCount() {
        // The division rounds up so that a trailing odd item still gets a row: 5 items give 5 rows
        // in small mode and 5/2+1 = 3 rows in big mode.
        return items.size() % mode == 0 ?
                items.size() / mode :
                (items.size() / mode + 1);
    }

    @Override
    public int getItemViewType(int position) {
        return mode == modeSmall ? modeSmall : modeBig;
    }

    @Override
    public int getViewTypeCount() {
        return mode;
    }
}
