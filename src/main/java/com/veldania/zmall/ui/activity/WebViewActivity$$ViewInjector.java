/*
 * Binds WebViewActivity's mWebView and mPbHelper to R.id.webview and R.id.pb_helper after the base
 * class binds its views, and sets both to null in reset. findRequiredView fails when either id is
 * missing from the layout, and castView returns each view as its field's type.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class WebViewActivity$$ViewInjector<T extends com.veldania.zmall.ui.activity.WebViewActivity> extends BaseActivity$$ViewInjector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.pb_helper, "field 'mPbHelper'");
    target.mPbHelper = finder.castView(view, R.id.pb_helper, "field 'mPbHelper'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mWebView = null;
    target.mPbHelper = null;
  }
}
