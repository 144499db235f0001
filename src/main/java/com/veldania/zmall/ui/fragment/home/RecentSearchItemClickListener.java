/*
 * Forwards an item click on the recent-search list to RecentSearchFragment.onItemClick. Only the
 * position is passed on; the parent, view and row id are ignored.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;
import android.widget.AdapterView;

class RecentSearchItemClickListener implements AdapterView.OnItemClickListener {
  final RecentSearchFragment$$ViewInjector injector;
  final RecentSearchFragment fragment;

  RecentSearchItemClickListener(RecentSearchFragment$$ViewInjector injector, RecentSearchFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(
    AdapterView<?> parent,
    View view,
    int position,
    long id
  ) {
    fragment.onItemClick(position);
  }
}
