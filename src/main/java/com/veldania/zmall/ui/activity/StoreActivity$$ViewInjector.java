/*
 * Binds a StoreActivity's toolbar and goods grid after the base injector runs. inject finds each
 * required view by id and casts it into the target field, and reset clears both fields after the
 * base reset.
 */
package com.veldania.zmall.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.view.GridViewWithHeaderAndFooter;

public class StoreActivity$$ViewInjector<T extends StoreActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.gv_store, "field 'mGvGoods'");
    target.mGvGoods = finder.castView(view, R.id.gv_store, "field 'mGvGoods'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mToolbar = null;
    target.mGvGoods = null;
  }
}
