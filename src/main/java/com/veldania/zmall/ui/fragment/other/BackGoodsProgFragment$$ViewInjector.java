/*
 * Binds the four header views of BackGoodsProgFragment for ButterKnife. inject first lets the base
 * class bind its own views. It then looks up each id in the source, casts the view to the field's
 * type and stores it on the target. reset clears the same four fields, so the fragment keeps no
 * view references after unbinding.
 */
package com.veldania.zmall.ui.fragment.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BasePageListFragment$$ViewInjector;

public class BackGoodsProgFragment$$ViewInjector<T extends BackGoodsProgFragment> extends BasePageListFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView raises an error naming the field when the id is missing, so
    // fragment_order_cancel must contain tv_state, tv_reson, tv_desc and showronot.
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.tv_reson, "field 'mTvReson'");
    target.mTvReson = finder.castView(view, R.id.tv_reson, "field 'mTvReson'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.showronot, "field 'mLlShow'");
    target.mLlShow = finder.castView(view, R.id.showronot, "field 'mLlShow'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mTvState = null;
    target.mTvReson = null;
    target.mTvDesc = null;
    target.mLlShow = null;
  }
}
