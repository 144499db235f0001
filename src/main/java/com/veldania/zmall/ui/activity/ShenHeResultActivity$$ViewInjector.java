/*
 * Binds nine views of a ShenHeResultActivity. The base injector runs first, then inject looks up
 * each required view by resource id in the source and casts it into the target field of the same
 * name. reset runs the base reset and sets the same nine fields back to null. Each quoted field
 * name goes with its lookup, so a failure can report which field was missing or had the wrong
 * type.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class ShenHeResultActivity$$ViewInjector<T extends ShenHeResultActivity> extends BaseActivity$$ViewInjector<T> {
  /**
   * Lookups run in field order, and each must succeed before the next one runs. castView yields
   * the field's declared type: TextView for the first seven fields, then ImageView and
   * LinearLayout.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.result_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.result_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.result_gd_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.result_gd_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.result_gd_num, "field 'mTvGdNum'");
    target.mTvGdNum = finder.castView(view, R.id.result_gd_num, "field 'mTvGdNum'");
    view = finder.findRequiredView(source, R.id.result_gd_orderid, "field 'mTvOrderid'");
    target.mTvOrderid = finder.castView(view, R.id.result_gd_orderid, "field 'mTvOrderid'");
    view = finder.findRequiredView(source, R.id.result_gd_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.result_gd_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_reson, "field 'mTvReson'");
    target.mTvReson = finder.castView(view, R.id.tv_reson, "field 'mTvReson'");
    view = finder.findRequiredView(source, R.id.kefu_dianhua, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.kefu_dianhua, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.result_gd_pic, "field 'mIvGdPic'");
    target.mIvGdPic = finder.castView(view, R.id.result_gd_pic, "field 'mIvGdPic'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone'");
    target.mLlPhone = finder.castView(view, R.id.ll_phone, "field 'mLlPhone'");
  }

  /**
   * Nulls exactly the fields that inject set, so adding or removing a binding means changing both
   * methods together.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvGdNum = null;
    target.mTvOrderid = null;
    target.mTvTime = null;
    target.mTvReson = null;
    target.mTvPhone = null;
    target.mIvGdPic = null;
    target.mLlPhone = null;
  }
}
