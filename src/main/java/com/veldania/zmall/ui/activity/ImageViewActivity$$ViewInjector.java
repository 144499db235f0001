/*
 * Binds ImageViewActivity's mPager to the R.id.pager view after the base class binds its own
 * views, and clears it in reset. findRequiredView fails if the layout has no such id.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class ImageViewActivity$$ViewInjector<T extends com.veldania.zmall.ui.activity.ImageViewActivity> extends BaseActivity$$ViewInjector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mPager = null;
  }
}
