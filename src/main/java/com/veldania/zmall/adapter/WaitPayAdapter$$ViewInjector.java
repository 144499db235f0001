/*
 * Binds each annotated view field of a WaitPayAdapter, including its selection checkbox, to the
 * view with the matching id under source, and clears those fields again. inject looks up every id
 * through the finder, which fails when a view is absent and names the field in its message, and
 * then casts the view to the field's type. reset sets the same ten fields back to null, so
 * afterwards the adapter holds no reference to the last bound row.
 */
package com.veldania.zmall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class WaitPayAdapter$$ViewInjector<T extends WaitPayAdapter> implements ButterKnife.Injector<T> {
    /**
     * Each lookup pairs the id with a field description, so a missing or wrongly typed view can be
     * traced back to the field that needed it.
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
        view = finder.findRequiredView(source, R.id.ll_pay_now, "field 'mLLPayNow'");
        target.mLLPayNow = finder.castView(view, R.id.ll_pay_now, "field 'mLLPayNow'");
        view = finder.findRequiredView(source, R.id.waitpay_dingdan_pic_num, "field 'mRLPicNum'");
        target.mRLPicNum = finder.castView(view, R.id.waitpay_dingdan_pic_num, "field 'mRLPicNum'");
        view = finder.findRequiredView(source, R.id.cb_select, "field 'mCbSelect'");
        target.mCbSelect = finder.castView(view, R.id.cb_select, "field 'mCbSelect'");
        view = finder.findRequiredView(source, R.id.order_status, "field 'mTvOrderStatus'");
        target.mTvOrderStatus = finder.castView(view, R.id.order_status, "field 'mTvOrderStatus'");
        view = finder.findRequiredView(source, R.id.one_pic, "field 'mRLOnePic'");
        target.mRLOnePic = finder.castView(view, R.id.one_pic, "field 'mRLOnePic'");
        view = finder.findRequiredView(source, R.id.mul_pic, "field 'mHSVMulPic'");
        target.mHSVMulPic = finder.castView(view, R.id.mul_pic, "field 'mHSVMulPic'");
    }

    /**
     * This method must clear exactly the fields that inject sets; otherwise a reset leaves a
     * reference to the old row behind.
     */
    @Override public void reset(T target) {
        target.mTvDDNum = null;
        target.mTvGoodsDesc = null;
        target.mIvGoodsPic = null;
        target.mTvTotalMoney = null;
        target.mLLPayNow = null;
        target.mRLPicNum = null;
        target.mCbSelect = null;
        target.mTvOrderStatus = null;
        target.mRLOnePic = null;
        target.mHSVMulPic = null;
    }
}
