/*
 * Binds SearchFragment's search EditText to mEtSearch after the tab-page base bindings, and fails
 * if the layout has no R.id.search view. reset clears the field so the fragment keeps no reference
 * to the view.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.TabPageFragment$$ViewInjector;

public class SearchFragment$$ViewInjector<T extends SearchFragment> extends TabPageFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.search, "field 'mEtSearch'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mEtSearch = null;
  }
}
