/*
 * Binds the phone field, privacy-agreement checkbox and send button of a RegisterActivity into its
 * fields through ButterKnife, after the base activity's injector has bound its own views. reset
 * clears the same three fields after the base reset. Every lookup uses findRequiredView, so a
 * layout missing any of these ids fails during injection rather than leaving a null field.
 */
package com.veldania.zmall.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.BaseActivity$$ViewInjector;

public class RegisterActivity$$ViewInjector<T extends com.veldania.zmall.ui.activity.login.RegisterActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass injection runs first, so views shared with the base activity are bound before
    // the three below.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.cb_privacy_agree, "field 'mCbAgree'");
    target.mCbAgree = finder.castView(view, R.id.cb_privacy_agree, "field 'mCbAgree'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'mBtSend'");
    target.mBtSend = finder.castView(view, R.id.btn_send, "field 'mBtSend'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mEtPhone = null;
    target.mCbAgree = null;
    target.mBtSend = null;
  }
}
