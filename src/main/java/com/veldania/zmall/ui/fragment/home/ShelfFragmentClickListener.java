/*
 * Sends a click from ShelfFragment's view binding to searchClick. The debouncing base class drops
 * further clicks until it re-enables itself, so one tap starts one search.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShelfFragmentClickListener extends DebouncingOnClickListener {
  final ShelfFragment$$ViewInjector injector;
  final ShelfFragment fragment;

  ShelfFragmentClickListener(ShelfFragment$$ViewInjector injector, ShelfFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
    View view
  ) {
    fragment.searchClick();
  }
}
