/*
 * Binds HotSearchFragment's single hot-search grid by id as a required view, after running the
 * BaseFragment binder, and nulls it on reset after the base reset. A layout without hotSearchGird
 * fails at binding time.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;

public class HotSearchFragment$$ViewInjector<T extends com.veldania.zmall.ui.fragment.home.HotSearchFragment> extends BaseFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.hotSearchGird, "field 'mHotSearchGird'");
    target.mHotSearchGird = finder.castView(view, R.id.hotSearchGird, "field 'mHotSearchGird'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mHotSearchGird = null;
  }
}
