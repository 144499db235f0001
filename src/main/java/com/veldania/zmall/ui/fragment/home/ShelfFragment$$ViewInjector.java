/*
 * ButterKnife injector for ShelfFragment. super.inject first makes FilterFragment's bindings. It
 * then looks up the required view with id search, which fails if the layout lacks it, and attaches
 * a ShelfFragmentClickListener. reset only calls the parent's reset.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class ShelfFragment$$ViewInjector<T extends com.veldania.zmall.ui.fragment.home.ShelfFragment> extends FilterFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.search, "method 'searchClick'");
    view.setOnClickListener(new ShelfFragmentClickListener(this, target));
  }

  @Override public void reset(T target) {
    super.reset(target);
  }
}
