/*
 * Binds FilterFragment's view fields to views found by id in the given source, and clears them
 * again on reset. In both directions the BaseFragment binder runs first, so inherited fields are
 * handled too. Four of the views are required, and the loading container is looked up as optional.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;

public class FilterFragment$$ViewInjector<T extends com.veldania.zmall.ui.fragment.home.FilterFragment> extends BaseFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Each required lookup fails with the quoted field name if the id is absent, and castView then
    // casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.shelfCatList, "field 'mShelfCatList'");
    target.mShelfCatList = finder.castView(view, R.id.shelfCatList, "field 'mShelfCatList'");
    view = finder.findRequiredView(source, R.id.shelfDetailList, "field 'mShelfDetailList'");
    target.mShelfDetailList = finder.castView(view, R.id.shelfDetailList, "field 'mShelfDetailList'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'mPbLoading'");
    target.mPbLoading = finder.castView(view, R.id.pb_loading, "field 'mPbLoading'");
    // Optional lookup: when the layout has no ll_loading, mLlLoading is set to null, so fragment
    // code must allow for a null container.
    view = finder.findOptionalView(source, R.id.ll_loading, null);
    target.mLlLoading = view;
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mShelfCatList = null;
    target.mShelfDetailList = null;
    target.mEmpty = null;
    target.mPbLoading = null;
    target.mLlLoading = null;
  }
}
