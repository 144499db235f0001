/*
 * Binds the toolbar, toolbar title and progress helper of any BaseFragment from its inflated view.
 * findOptionalView lets layouts without these ids leave the fields null instead of failing. The
 * page-list and tab injectors call this inject and reset first, then handle their own views.
 */
package com.veldania.zmall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class BaseFragment$$ViewInjector<T extends com.veldania.zmall.ui.fragment.BaseFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findOptionalView(source, R.id.toolbar, null);
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findOptionalView(source, R.id.toolbar_title, null);
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findOptionalView(source, R.id.pb_helper, null);
    target.mPbHelper = finder.castView(view, R.id.pb_helper, "field 'mPbHelper'");
  }

  /**
   * Nulls the three optional fields so the fragment holds no view references after reset.
   */
  @Override public void reset(T target) {

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mPbHelper = null;
  }
}
