/*
 * Looks up the seven service buttons of MoreServiceActivity by id after the base injector has
 * bound the shared views, and sets all seven back to null in reset after the base reset. Each id
 * goes through findRequiredView and then castView, so a layout without one of these ids, or with a
 * view that cannot be cast to the field's type, fails during injection with the quoted field name
 * in the error.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class MoreServiceActivity$$ViewInjector<T extends com.veldania.zmall.ui.activity.MoreServiceActivity> extends BaseActivity$$ViewInjector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.wuliu, "field 'mBtnWuLiu'");
    target.mBtnWuLiu = finder.castView(view, R.id.wuliu, "field 'mBtnWuLiu'");
    view = finder.findRequiredView(source, R.id.backgoodsrecords, "field 'mBtnBackGoodsRec'");
    target.mBtnBackGoodsRec = finder.castView(view, R.id.backgoodsrecords, "field 'mBtnBackGoodsRec'");
    view = finder.findRequiredView(source, R.id.helpcenter, "field 'mBtnHelp'");
    target.mBtnHelp = finder.castView(view, R.id.helpcenter, "field 'mBtnHelp'");
    view = finder.findRequiredView(source, R.id.kuaixun, "field 'mBtnKuaiXun'");
    target.mBtnKuaiXun = finder.castView(view, R.id.kuaixun, "field 'mBtnKuaiXun'");
    view = finder.findRequiredView(source, R.id.mycolection, "field 'mBtnMyCole'");
    target.mBtnMyCole = finder.castView(view, R.id.mycolection, "field 'mBtnMyCole'");
    view = finder.findRequiredView(source, R.id.lianxikefu, "field 'mBtnLianXi'");
    target.mBtnLianXi = finder.castView(view, R.id.lianxikefu, "field 'mBtnLianXi'");
    view = finder.findRequiredView(source, R.id.advices, "field 'mBtnAdvices'");
    target.mBtnAdvices = finder.castView(view, R.id.advices, "field 'mBtnAdvices'");
  }

  @Override public void reset(T target) {
    // Runs the base reset first, then drops every button reference so the activity stops holding
    // those views.
    super.reset(target);

    target.mBtnWuLiu = null;
    target.mBtnBackGoodsRec = null;
    target.mBtnHelp = null;
    target.mBtnKuaiXun = null;
    target.mBtnMyCole = null;
    target.mBtnLianXi = null;
    target.mBtnAdvices = null;
  }
}
