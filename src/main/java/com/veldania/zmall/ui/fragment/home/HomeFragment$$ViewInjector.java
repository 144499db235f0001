/*
 * Binds HomeFragment's search box, logo, QR button and pull-to-refresh view by id, and nulls them
 * on reset. It first delegates to the WebviewFragment binder, so the inherited views are bound and
 * cleared as well. All four lookups are required, so a layout missing any of these ids fails
 * during binding.
 */
package com.veldania.zmall.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class HomeFragment$$ViewInjector<T extends com.veldania.zmall.ui.fragment.home.HomeFragment> extends WebviewFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.icon, "field 'mIvLogo'");
    target.mIvLogo = finder.castView(view, R.id.icon, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.btn_qr, "field 'mBtnQr'");
    target.mBtnQr = finder.castView(view, R.id.btn_qr, "field 'mBtnQr'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.pull_to_refresh, "field 'mPullToRefreshView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mEtSearch = null;
    target.mIvLogo = null;
    target.mBtnQr = null;
    target.mPullToRefreshView = null;
  }
}
