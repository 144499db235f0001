/*
 * Builds one row per unpaid order, each with a checkbox for choosing orders to pay together.
 * Selection lives in two static members shared by every instance: a map from row position to
 * checked state, and the list of chosen order ids. Each new adapter recreates both. Ticking a box
 * updates both members, then sums the totals of every checked position and writes the sum to the
 * fragment's money view. getView rebinds the adapter's view fields to each new row and restores
 * the saved check state last.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.veldania.zmall.bean.WaitPay;
import com.veldania.zmall.net.ImageManager;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.other.WaitPayFragment;
import com.veldania.zmall.util.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 待付款的listview的适配器
 */
public class WaitPayAdapter extends BaseListAdapter {
    @Override
    public int getLayoutId() {
        return R.layout.activity_waitpay_list_item;
    }

    @InjectView(R.id.tv_dingdannum)
    TextView mTvDDNum;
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
    @InjectView(R.id.cb_select)
    CheckBox mCbSelect;                 //选择的checkBox
    @InjectView(R.id.mul_pic)
    HorizontalScrollView mHSVMulPic;    //一个订单里 有多个订单项时，定义横向滑动的滑动框
    public static List<Long> selectedOrderIds;  //选中的id
    static HashMap<Integer, Boolean> selectedItems;
    final WaitPayFragment fragment;

    public WaitPayAdapter(Context context, WaitPayFragment fragment, List list) {
        super(context, list);
        // Every position starts unchecked, so the restore step in getView finds a key for each row
        // of the initial list.
        selectedItems = new HashMap<Integer, Boolean>();
        selectedOrderIds = new ArrayList<Long>();
        this.fragment = fragment;
        for (int i = 0; i < list.size(); i++) {
            getSelectedItems().put(i, false);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewHolder holder) {
        /**
         * holder不用
         */
        View view = View.inflate(context, getLayoutId(), null);
        ButterKnife.inject(this, view);
        final WaitPay w = (WaitPay) items.get(position);
        mTvDDNum.setText(w.getOrder_sn());
        mTvTotalMoney.setText(w.getTotal_amount());
        //checkBox的选中事件
        mCbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener is registered before the saved state is applied below, so it runs
                // both on taps and when a checked row is rebuilt, and that keeps the total
                // current.
                Long orderId = Long.valueOf(w.getOrder_id());
                selectedOrderIds.remove(orderId);   //先移除，重绘时再次选中不会重复
                if (isChecked) {
                    getSelectedItems().put(position, true);
                    selectedOrderIds.add(orderId);
                } else {
                    getSelectedItems().put(position, false);
                }
                double money = 0;   //选中订单的总额
                // The loop rescans every position instead of keeping a running total: checked
                // orders of 12.50 and 7.25 show 19.75. A non-numeric total throws from
                // parseDouble.
                for (int i = 0; i < items.size(); i++) {
                    if (Boolean.TRUE.equals(getSelectedItems().get(i))) {
                        money += Double.parseDouble(((WaitPay) items.get(i)).getTotal_amount());
                    }
                }
                fragment.tvMoney.setText(String.format("%.2f", money));
            }
        });
        // The pay-now button gets a PayNowClickListener for this row's order only.
        mLLPayNow.setOnClickListener(new PayNowClickListener(this, w));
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
            int picNum = w.getItems().size(); //订单项数量
            for (int i = 1; i <= picNum; i++) {
                //添加布局
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dip2px(context,70),
                        DensityUtils.dip2px(context,70));
                // Each picture's click listener receives the row position, not the index of the
                // item it shows.
                ImageView imageView = new ImageView(context);
                imageView.setPadding(10,10,10,10);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                mRLPicNum.addView(imageView, layoutParams);
                ImageManager.getInstance().loadImage(w.getItems().get(i - 1).getGd_img(),
                        ImageLoader.getImageListener(imageView, R.drawable.ic_default, R.drawable.ic_default));
                //订单项图片的点击事件
                imageView.setOnClickListener(new OrderPicClickListener(this, position));
            }
        }
        // Positions missing from the map, such as rows added after construction, are shown
        // unchecked.
        if (getSelectedItems() != null && getSelectedItems().containsKey(position)) {
            mCbSelect.setChecked(getSelectedItems().get(position));
        } else {
            mCbSelect.setChecked(false);
        }
        return view;
    }

    /**
     * Returns the shared map itself, so changes made through it are seen by getView and by the
     * checkbox listener.
     */
    public static HashMap<Integer, Boolean> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Replaces the map that getView and the checkbox listener read; positions absent from the new
     * map show as unchecked.
     */
    public static void setSelectedItems(HashMap<Integer, Boolean> selectedItems) {
        WaitPayAdapter.selectedItems = selectedItems;
    }
}
