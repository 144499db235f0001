/*
 * Binds RecentSearchFragment's list view after the base fragment's own bindings, and sends the
 * list's item clicks to the fragment's onItemClick through RecentSearchItemClickListener. reset
 * drops the view reference again.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;

public class RecentSearchFragment$$ViewInjector<T extends RecentSearchFragment> extends BaseFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with this description if the layout has no recentSearchList view.
    view = finder.findRequiredView(source, R.id.recentSearchList, "field 'mRecentSearchList' and method 'onItemClick'");
    target.mRecentSearchList = finder.castView(view, R.id.recentSearchList, "field 'mRecentSearchList'");
    ((AdapterView<?>) view).setOnItemClickListener(new RecentSearchItemClickListener(this, target));
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mRecentSearchList = null;
  }
}
