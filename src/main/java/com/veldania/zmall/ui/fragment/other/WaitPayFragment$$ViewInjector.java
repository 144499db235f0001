/*
 * Binds WaitPayFragment's footer, select-all check box, pay-now layout and money text for
 * ButterKnife, after the base page-list views are bound. reset sets the same four fields back to
 * null, so they hold no views after unbinding.
 */
package com.veldania.zmall.ui.fragment.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BasePageListFragment$$ViewInjector;

public class WaitPayFragment$$ViewInjector<T extends WaitPayFragment> extends BasePageListFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Each findRequiredView raises an error naming the field if the id is missing from
    // activity_waitpay. castView then converts the view to the field's type: RelativeLayout,
    // CheckBox, LinearLayout or TextView.
    view = finder.findRequiredView(source, R.id.rl_footer, "field 'mRlFooter'");
    target.mRlFooter = finder.castView(view, R.id.rl_footer, "field 'mRlFooter'");
    view = finder.findRequiredView(source, R.id.all_cb_select, "field 'mCbAllSelected'");
    target.mCbAllSelected = finder.castView(view, R.id.all_cb_select, "field 'mCbAllSelected'");
    view = finder.findRequiredView(source, R.id.ll_pay_now, "field 'mLlPayNow'");
    target.mLlPayNow = finder.castView(view, R.id.ll_pay_now, "field 'mLlPayNow'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mRlFooter = null;
    target.mCbAllSelected = null;
    target.mLlPayNow = null;
    target.tvMoney = null;
  }
}
