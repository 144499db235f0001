/*
 * Binds BaseActivity's toolbar, title and progress views by id. Each lookup is optional, so a
 * layout lacking a view leaves that field null, and reset clears all three fields.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class BaseActivity$$ViewInjector<T extends com.veldania.zmall.ui.activity.BaseActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findOptionalView(source, R.id.toolbar, null);
    // castView checks that the view fits the field's type, and the quoted text names the field in
    // any cast error.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findOptionalView(source, R.id.toolbar_title, null);
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findOptionalView(source, R.id.progress_wheel, null);
    target.mMProgressWheel = finder.castView(view, R.id.progress_wheel, "field 'mMProgressWheel'");
  }

  @Override public void reset(T target) {

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mMProgressWheel = null;
  }
}
