/*
 * Copies twelve views of an order list row into the matching fields of an AllOrdersAdapter and
 * clears them again. ButterKnife.inject(this, convertView) in AllOrdersAdapter.getView runs inject
 * once per row, so the fields are rebound to whichever row is being filled, and reset drops the
 * same twelve references.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class AllOrdersAdapter$$ViewInjector<T extends AllOrdersAdapter> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up under source and fails, naming
   * the quoted field, if the layout lacks it. castView then casts the view to the field's declared
   * type, so a view of another class also fails here. The row layout must therefore carry all
   * twelve ids with matching view types.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dingdannum, "field 'mTvDDNum'");
    target.mTvDDNum = finder.castView(view, R.id.tv_dingdannum, "field 'mTvDDNum'");
    view = finder.findRequiredView(source, R.id.goods_desc, "field 'mTvGoodsDesc'");
    target.mTvGoodsDesc = finder.castView(view, R.id.goods_desc, "field 'mTvGoodsDesc'");
    view = finder.findRequiredView(source, R.id.goods_pic, "field 'mIvGoodsPic'");
    target.mIvGoodsPic = finder.castView(view, R.id.goods_pic, "field 'mIvGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_totalmoney, "field 'mTvTotalMoney'");
    target.mTvTotalMoney = finder.castView(view, R.id.tv_totalmoney, "field 'mTvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_gd_price, "field 'mTvGdPrice'");
    target.mTvGdPrice = finder.castView(view, R.id.tv_gd_price, "field 'mTvGdPrice'");
    view = finder.findRequiredView(source, R.id.tv_sku_info, "field 'mTvSkuInfo'");
    target.mTvSkuInfo = finder.castView(view, R.id.tv_sku_info, "field 'mTvSkuInfo'");
    view = finder.findRequiredView(source, R.id.ll_pay_now, "field 'mLLPayNow'");
    target.mLLPayNow = finder.castView(view, R.id.ll_pay_now, "field 'mLLPayNow'");
    view = finder.findRequiredView(source, R.id.waitpay_dingdan_pic_num, "field 'mRLPicNum'");
    target.mRLPicNum = finder.castView(view, R.id.waitpay_dingdan_pic_num, "field 'mRLPicNum'");
    view = finder.findRequiredView(source, R.id.one_pic, "field 'mRLOnePic'");
    target.mRLOnePic = finder.castView(view, R.id.one_pic, "field 'mRLOnePic'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'mTvOrderStatus'");
    target.mTvOrderStatus = finder.castView(view, R.id.order_status, "field 'mTvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_status_desc, "field 'mTvStatusDesc'");
    target.mTvStatusDesc = finder.castView(view, R.id.tv_status_desc, "field 'mTvStatusDesc'");
    view = finder.findRequiredView(source, R.id.mul_pic, "field 'mHSVMulPic'");
    target.mHSVMulPic = finder.castView(view, R.id.mul_pic, "field 'mHSVMulPic'");
  }

  /**
   * Sets every field bound by inject back to null, one for one, so the adapter no longer holds the
   * last row's views.
   */
  @Override public void reset(T target) {
    target.mTvDDNum = null;
    target.mTvGoodsDesc = null;
    target.mIvGoodsPic = null;
    target.mTvTotalMoney = null;
    target.mTvGdPrice = null;
    target.mTvSkuInfo = null;
    target.mLLPayNow = null;
    target.mRLPicNum = null;
    target.mRLOnePic = null;
    target.mTvOrderStatus = null;
    target.mTvStatusDesc = null;
    target.mHSVMulPic = null;
  }
}
