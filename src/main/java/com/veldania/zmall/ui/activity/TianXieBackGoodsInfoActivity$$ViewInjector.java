/*
 * Binds five views of a TianXieBackGoodsInfoActivity. The base injector runs first, then inject
 * finds each required view by resource id in the source and casts it into the target field of the
 * same name.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class TianXieBackGoodsInfoActivity$$ViewInjector<T extends TianXieBackGoodsInfoActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.kuaidi_spinner, "field 'mSpKuaidi'");
    target.mSpKuaidi = finder.castView(view, R.id.kuaidi_spinner, "field 'mSpKuaidi'");
    view = finder.findRequiredView(source, R.id.orderid, "field 'mTvOrderId'");
    target.mTvOrderId = finder.castView(view, R.id.orderid, "field 'mTvOrderId'");
    view = finder.findRequiredView(source, R.id.wuliunum, "field 'mEtWuLiuNum'");
    target.mEtWuLiuNum = finder.castView(view, R.id.wuliunum, "field 'mEtWuLiuNum'");
    view = finder.findRequiredView(source, R.id.wuliuprice, "field 'mEtWuLiuPrice'");
    target.mEtWuLiuPrice = finder.castView(view, R.id.wuliuprice, "field 'mEtWuLiuPrice'");
    view = finder.findRequiredView(source, R.id.ll_no_rec, "field 'mLlSubmit'");
    target.mLlSubmit = finder.castView(view, R.id.ll_no_rec, "field 'mLlSubmit'");
  }

  /**
   * Runs the base reset, then nulls the same five fields that inject set, so the activity drops
   * its view references. Any binding added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.mSpKuaidi = null;
    target.mTvOrderId = null;
    target.mEtWuLiuNum = null;
    target.mEtWuLiuPrice = null;
    target.mLlSubmit = null;
  }
}
