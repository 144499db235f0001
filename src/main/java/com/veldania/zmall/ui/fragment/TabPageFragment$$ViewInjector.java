/*
 * Binds the required tab strip and ViewPager after the base fragment's optional views, so tab
 * layouts must contain both ids. reset nulls the two fields after the base reset.
 */
package com.veldania.zmall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class TabPageFragment$$ViewInjector<T extends com.veldania.zmall.ui.fragment.TabPageFragment> extends com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mTabs = null;
    target.mPager = null;
  }
}
