/*
 * Binds the logo image and search box of HotAndRecentSearchFragment by id, both as required views,
 * after the BaseFragment binder has run, and clears the same two fields on reset. The recycler
 * view is not bound here, because the fragment looks it up itself.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;

public class HotAndRecentSearchFragment$$ViewInjector<T extends com.veldania.zmall.ui.fragment.home.HotAndRecentSearchFragment> extends BaseFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'mIvLogo'");
    target.mIvLogo = finder.castView(view, R.id.icon, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.search, "field 'mEtSearch'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mIvLogo = null;
    target.mEtSearch = null;
  }
}
