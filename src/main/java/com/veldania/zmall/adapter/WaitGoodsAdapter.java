/*
 * Builds one row per order for a list of orders awaiting shipment or receipt. getView inflates a
 * fresh row and lets ButterKnife fill the adapter's view fields from it. It then sets the order
 * number, status text, total and goods pictures, so the fields always refer to the row built last.
 * Orders with status 3 get a pay-now handler that opens the payment web page for that order id.
 * Orders with several items show their pictures in a horizontal strip instead of the
 * single-picture block.
 */
package com.veldania.zmall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.google.gson.Gson;
import com.veldania.zmall.bean.WaitPay;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.net.ImageManager;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class WaitGoodsAdapter extends BaseListAdapter {
    public WaitGoodsAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_waitgoods_list_item;
    }

    @InjectView(R.id.tv_dingdannum)
    TextView mTvDDNum;
    @InjectView(R.id.tv_status_desc)
    TextView mTvStatusDesc;            //如果只有一个订单项，则显示的描述
    @InjectView(R.id.order_status)
    TextView mTvOrderStatus;            //订单状态
    @InjectView(R.id.goods_desc)
    TextView mTvGoodsDesc;
    @InjectView(R.id.goods_pic)
    ImageView mIvGoodsPic;              //如果只有一个订单项，子项目图片
    @InjectView(R.id.one_pic)
    RelativeLayout mRLOnePic;           //如果只有一个订单项时，里面布局的相对布局
    @InjectView(R.id.tv_totalmoney)
    TextView mTvTotalMoney;             //标题栏 订单总额
    @InjectView(R.id.ll_pay_now)
    LinearLayout mLLPayNow;             //标题栏 立即支付按钮
    @InjectView(R.id.waitpay_dingdan_pic_num)
    LinearLayout mRLPicNum;             //一个订单里 有多个订单项时 添加多个订单项图片的布局
    @InjectView(R.id.mul_pic)
    HorizontalScrollView mHSVMulPic;    //一个订单里 有多个订单项时，定义横向滑动的滑动框
    @Override
    @SuppressLint("NewApi")
    public View getView(final int position, View convertView, ViewHolder holder) {
        /**
         * holder不用
         */
        View view = View.inflate(context, getLayoutId(), null);
        // This call must come before any field is used, because every call rebinds the fields to
        // this newly inflated row.
        ButterKnife.inject(this, view);
        final WaitPay w = (WaitPay) items.get(position);
        mTvDDNum.setText(w.getOrder_sn());
        //订单状态的展示（订单状态为2是待发货，订单状态为3是待收货）
        if (Integer.parseInt(w.getOrder_status()) == 2) {
            // A non-numeric status makes parseInt throw before this line. Statuses other than 2
            // and 3 keep the layout's own status text and pay button.
            mTvOrderStatus.setText("等待发货");
            mLLPayNow.setVisibility(View.GONE);
        }
        if (Integer.parseInt(w.getOrder_status()) == 3) {
            mTvOrderStatus.setText("等待收货");
            mLLPayNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any failure inside this block, such as a non-numeric order id, is caught and
                    // ignored, so the tap then does nothing.
                    try {
                        //获取到订单id
                        long orderId = Long.parseLong(w.getOrder_id());
                        //为订单id拼接链接字符串
                        List<Long> orderIds = new ArrayList<Long>();
                        orderIds.add(orderId);
                        // The id is sent as a one-element JSON array, for example [42], and
                        // formatted into the payment URL.
                        String ids = new Gson().toJson(orderIds);
                        //跳转到WebView
                        WebViewActivity.start(context, String.format(ApiUrls.PAY_PGSTR_URL, ids), R.drawable.close_button_selector);
                    } catch (Exception e) {

                    }
                }
            });
        }
        mTvTotalMoney.setText(w.getTotal_amount());
        // An order with no items matches neither branch, so it keeps the layout's own visibility
        // settings.
        if (w.getItems().size() == 1) {             //一个订单中只有一个订单项，也就是说只有一件商品
            mRLOnePic.setVisibility(View.VISIBLE);
            mHSVMulPic.setVisibility(View.GONE);
            mTvGoodsDesc.setText(w.getItems().get(0).getGd_name());
            ImageManager.getInstance().loadImage(w.getItems().get(0).getGd_img(),
                    ImageLoader.getImageListener(mIvGoodsPic, R.drawable.ic_default, R.drawable.ic_default));
        }
        if (w.getItems().size() > 1) {              //一个订单中有多个订单项
            mRLOnePic.setVisibility(View.GONE);  //设置为隐藏
            mHSVMulPic.setVisibility(View.VISIBLE);  //设置显示
            // Clearing the strip first keeps it to exactly one picture per item.
            mRLPicNum.removeAllViews();   //移除所有的图片
            int picNum = w.getItems().size(); //订单项数量
            // i runs from 1 to the item count and loads item i-1. For 3 items, this adds three
            // square pictures sized by DensityUtils.dip2px(context, 70), each padded by 10 pixels
            // and stretched to fill.
            for (int i = 1; i <= picNum; i++) {
                //添加布局
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DensityUtils.dip2px(context,70),
                        DensityUtils.dip2px(context,70));
                ImageView imageView = new ImageView(context);
                imageView.setPadding(10,10,10,10);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                mRLPicNum.addView(imageView,lp);
                ImageManager.getInstance().loadImage(w.getItems().get(i-1).getGd_img(),
                        ImageLoader.getImageListener(imageView, R.drawable.ic_default, R.drawable.ic_default));

            }
        }
        return view;
    }
}
