/*
 * Binds MainActivity's tab widget and custom tab host to the platform tab ids after the base
 * injector has bound the shared views, and clears both references in reset. Each lookup goes
 * through findRequiredView, so a layout lacking either id fails during injection instead of
 * leaving a null field.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.TabWidget;

import butterknife.ButterKnife;

import com.veldania.zmall.ui.fragment.MyFragmentTabHost;

public class MainActivity$$ViewInjector<T extends com.veldania.zmall.ui.activity.MainActivity> extends BaseActivity$$ViewInjector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, android.R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, android.R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost'");
    target.mTabHost = finder.castView(view, android.R.id.tabhost, "field 'mTabHost'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mTabs = null;
    target.mTabHost = null;
  }
}
