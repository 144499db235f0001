/*
 * Binds the R.id.webview view to mWebview for WebviewFragment and all its subclasses, after the
 * base fragment's bindings. A layout without that id fails in findRequiredView, and reset clears
 * the field.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;

public class WebviewFragment$$ViewInjector<T extends WebviewFragment> extends BaseFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.webview, "field 'mWebview'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mWebview = null;
  }
}
