/*
 * Binds the five view fields of the hot-and-recent search fragment to the views with matching ids
 * in the source, after the parent injector binds the base fragment's fields, and reset nulls the
 * same five fields after the parent reset.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class LylHotAndRecentSearchFragment$$ViewInjector<T extends com.veldania.zmall.ui.fragment.home.LylHotAndRecentSearchFragment> extends com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Every lookup is required, so a layout lacking any of these ids makes inject fail rather than
    // leave a null field; the quoted text only names the field in that failure.
    view = finder.findRequiredView(source, R.id.lyl_hotSearchGird, "field 'mHotSearchGird'");
    target.mHotSearchGird = finder.castView(view, R.id.lyl_hotSearchGird, "field 'mHotSearchGird'");
    view = finder.findRequiredView(source, R.id.lyl_recentSearchGird, "field 'mRecentSearchGird'");
    target.mRecentSearchGird = finder.castView(view, R.id.lyl_recentSearchGird, "field 'mRecentSearchGird'");
    view = finder.findRequiredView(source, R.id.icon, "field 'mIvLogo'");
    target.mIvLogo = finder.castView(view, R.id.icon, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'mTvClear'");
    target.mTvClear = finder.castView(view, R.id.tv_clear, "field 'mTvClear'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Clearing these references lets the fragment stop holding views from a destroyed view
    // hierarchy.
    target.mHotSearchGird = null;
    target.mRecentSearchGird = null;
    target.mIvLogo = null;
    target.mEtSearch = null;
    target.mTvClear = null;
  }
}
