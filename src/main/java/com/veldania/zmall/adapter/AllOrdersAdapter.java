/*
 * Fills each row of the order list from a BackGoodsRecords: the order number, the total, a status
 * label and action button picked by order_status, and either one goods block or a strip of
 * thumbnails. getView binds the row's views into this adapter's own fields through the generated
 * injector, so those fields refer only to the row currently being filled. Action listeners are
 * chosen per status and receive this adapter and the record. postOrderAction sends a POST for an
 * order number with the username parameter and passes the StatusMessage result to
 * OrderActionListener with the row position, or any error to OrderErrorListener.
 */
package com.veldania.zmall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.image.ImageLoadHelper;
import com.veldania.zmall.net.RequestHelper;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.util.DensityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllOrdersAdapter extends BaseListAdapter
{
    /**
     * These fields are rebound by the injector on every getView call, so they are valid only
     * during that call.
     */
    @InjectView(R.id.tv_dingdannum)
    TextView mTvDDNum;
    @InjectView(R.id.goods_desc)
    TextView mTvGoodsDesc;
    @InjectView(R.id.goods_pic)
    ImageView mIvGoodsPic;
    @InjectView(R.id.tv_totalmoney)
    TextView mTvTotalMoney;
    @InjectView(R.id.tv_gd_price)
    TextView mTvGdPrice;
    @InjectView(R.id.tv_sku_info)
    TextView mTvSkuInfo;
    @InjectView(R.id.ll_pay_now)
    LinearLayout mLLPayNow;
    @InjectView(R.id.waitpay_dingdan_pic_num)
    LinearLayout mRLPicNum;
    @InjectView(R.id.one_pic)
    RelativeLayout mRLOnePic;
    @InjectView(R.id.order_status)
    TextView mTvOrderStatus;
    @InjectView(R.id.tv_status_desc)
    TextView mTvStatusDesc;
    @InjectView(R.id.mul_pic)
    HorizontalScrollView mHSVMulPic;
    /**
     * This is read once when the adapter is built. getRequestParams does not use it and reads the
     * user again on each call.
     */
    private UserInfo userInfo = AppControler.getInstance().getUserInfo();

    public AllOrdersAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_allorder_list_item;
    }


    /**
     * Builds a fresh single-entry map on each call, taking the username from the current
     * AppControler user at request time.
     */
    protected Map<String, String> getRequestParams() {
        String user = AppControler.getInstance().getUserInfo().getUserName();
        Map<String, String> map = new HashMap<>();
        map.put("username", user);
        return map;
    }

    /**
     * 按订单号向服务器提交订单操作请求
     */
    final void postOrderAction(String order_sn, int position){
        // ORDER_ACTION_URL is used as a format pattern, and the order number is its only argument.
        String url = String.format(ApiUrls.ORDER_ACTION_URL, order_sn);
        // The response is parsed as StatusMessage. OrderActionListener receives this adapter and
        // the row position, and failures go to the listener from createErrorListener.
        addRequest(new RequestHelper.ApiRequest(Request.Method.POST, url, StatusMessage.class, getRequestParams(), new OrderActionListener(this, position), createErrorListener()).build());
    }

    /**
     * Returns a new OrderErrorListener bound to this adapter on each call. Because the method is
     * protected, a subclass can change error handling for postOrderAction by overriding it.
     */
    protected Response.ErrorListener createErrorListener() {
        return new OrderErrorListener(this);
    }
    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        // Rebinds all twelve fields to this convertView. The view must already hold
        // fragment_allorder_list_item, since a missing id makes the lookup fail.
        ButterKnife.inject(this,convertView);
        BackGoodsRecords records = (BackGoodsRecords) items.get(position);
        mTvDDNum.setText(records.getOrder_sn());
        mTvTotalMoney.setText(records.getTotal_amount());
        // Switching on a String compares with equals, so a null status throws NullPointerException
        // here. Every case sets the label's compound drawables, so a view filled earlier with
        // status 4 never keeps the all_rubbish icon.
        switch (records.getOrder_status()) {

            // Status 1 shows a red button with white text offering payment.
            case "1":
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText("等待付款");
                mTvStatusDesc.setText("立即支付");
                mLLPayNow.setVisibility(View.VISIBLE);
                mLLPayNow.setBackground(context.getResources().getDrawable(R.drawable.round_corner_red));
                mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                mTvStatusDesc.setTextColor(Color.WHITE);
                break;
            case "2":
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText("等待发货");
                mLLPayNow.setVisibility(View.GONE);
                mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                break;
            case "3":
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText("等待收货");
                mLLPayNow.setVisibility(View.VISIBLE);
                mLLPayNow.setBackground(context.getResources().getDrawable(R.drawable.round_corner_blue));
                mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mTvStatusDesc.setTextColor(Color.WHITE);
                mTvStatusDesc.setText("物流查询");
                break;
            case "4":
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText("已完成");
                mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_rubbish, 0);
                mLLPayNow.setVisibility(View.GONE);
                break;
            case "5":
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText("锁定");
                mLLPayNow.setVisibility(View.GONE);
                mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                break;
            // Statuses 6, 7 and 8 all show as cancelled, with a black button. Its 进度查询 text is
            // what later selects ProgressClickListener.
            case "6":
            case "7":
            case "8":
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText("订单已取消");
                mLLPayNow.setVisibility(View.VISIBLE);
                mLLPayNow.setBackground(context.getResources().getDrawable(R.drawable.round_corner_black));
                mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mTvStatusDesc.setText("进度查询");
                mTvStatusDesc.setTextColor(Color.BLACK);
                break;
            // Any other status hides both the label and the action button.
            default:
                mTvOrderStatus.setVisibility(View.GONE);
                mLLPayNow.setVisibility(View.GONE);
                mTvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }


        // With exactly one item, the single-goods block shows the name, sale attributes, price and
        // image of item 0. An empty item list matches neither branch.
        if(records.getItems().size() == 1){
            mRLOnePic.setVisibility(View.VISIBLE);
            mHSVMulPic.setVisibility(View.GONE);
            mTvGoodsDesc.setText(records.getItems().get(0).getGd_name());
            mTvSkuInfo.setText(records.getItems().get(0).getSaleAttrs());
            mTvGdPrice.setText("￥ " + records.getItems().get(0).getGd_price());
            ImageLoadHelper.getInstance().displayImage(records.getItems().get(0).getGd_img(),
            ImageLoader.getImageListener(mIvGoodsPic,R.drawable.ic_default, R.drawable.ic_default));
        }
        if(records.getItems().size() > 1){
            mRLOnePic.setVisibility(View.GONE);
            mHSVMulPic.setVisibility(View.VISIBLE);
            // Removes thumbnails added by an earlier fill of this view before new ones are added.
            mRLPicNum.removeAllViews();

            int count = records.getItems().size();
            // Loops i from 1 to count and reads item i-1. For 3 items it adds three 70 dp square
            // image views, each with 10 px padding and FIT_XY scaling, for items 0, 1 and 2 in
            // order.
            for(int i=1; i<=count; i++){
                ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(
                DensityUtils.dip2px(context,70.0F),
                DensityUtils.dip2px(context,70.0F));

                ImageView imageView = new ImageView(context);
                imageView.setPadding(10,10,10,10);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                mRLPicNum.addView(imageView, layoutParams);
                ImageLoadHelper.getInstance().displayImage(records.getItems().get(i-1).getGd_img(),
                ImageLoader.getImageListener(imageView, R.drawable.ic_default, R.drawable.ic_default));
            }
            //给多图添加监听
            mRLPicNum.setOnClickListener(new PicListClickListener(this,records));
        }
        // Only completed orders, whose label carries the all_rubbish icon, get
        // OrderDetailClickListener with the row position.
        if(records.getOrder_status().equals("4")){
            mTvOrderStatus.setOnClickListener(new OrderDetailClickListener(this,records,position));
        } else {
            mTvOrderStatus.setOnClickListener(null);    //复用的行不保留删除操作
        }
        // The button's listener is chosen by status 1, by the 进度查询 text set for statuses 6 to 8,
        // or by status 3. These conditions never overlap; if they did, the later assignment would
        // win.
        if(records.getOrder_status().equals("1")){
            mLLPayNow.setOnClickListener(new OrderPayNowClickListener(this,records));
        }
        if(mTvStatusDesc.getText().equals("进度查询")){
            mLLPayNow.setOnClickListener(new ProgressClickListener(this,records));
        }
        //待收货的可以查看物流
        if(records.getOrder_status().equals("3")){
            mLLPayNow.setOnClickListener(new ReceiveClickListener(this,records));
        }
        return convertView;
    }


}
