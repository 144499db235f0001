/*
 * Adds the required top button (btn_top) on top of the base fragment's optional bindings, so every
 * page-list layout must contain that id. reset clears mTopbutton after the base fields.
 */
package com.veldania.zmall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class BasePageListFragment$$ViewInjector<T extends com.veldania.zmall.ui.fragment.BasePageListFragment> extends com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btn_top, "field 'mTopbutton'");
    target.mTopbutton = finder.castView(view, R.id.btn_top, "field 'mTopbutton'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mTopbutton = null;
  }
}
