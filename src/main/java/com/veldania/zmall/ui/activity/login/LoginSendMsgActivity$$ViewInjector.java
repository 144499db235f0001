/*
 * Binds the send button, clear button and phone field of LoginSendMsgActivity after the base
 * bindings, and nulls them after the base reset. It uses the same ids as FindPasswordActivity's
 * binder, matching the layout both screens share.
 */
package com.veldania.zmall.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.BaseActivity$$ViewInjector;

public class LoginSendMsgActivity$$ViewInjector<T extends LoginSendMsgActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Lookups throw with the quoted field name when an id is absent, so renaming a view in
    // login_msg_login_phone breaks this screen when it opens.
    view = finder.findRequiredView(source, R.id.btn_send, "field 'mBtnSend'");
    target.mBtnSend = finder.castView(view, R.id.btn_send, "field 'mBtnSend'");
    view = finder.findRequiredView(source, R.id.btn_login_phonenum_clear, "field 'mBtnclear'");
    target.mBtnclear = finder.castView(view, R.id.btn_login_phonenum_clear, "field 'mBtnclear'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mBtnSend = null;
    target.mBtnclear = null;
    target.mEtPhone = null;
  }
}
