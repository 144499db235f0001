/*
 * Binds the code field, resend button and complete button of LoginByMsgActivity by id after the
 * base bindings, and nulls them after the base reset. These ids are the same ones
 * FindPasswordCommitActivity's binder uses.
 */
package com.veldania.zmall.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.BaseActivity$$ViewInjector;

public class LoginByMsgActivity$$ViewInjector<T extends LoginByMsgActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // The lookup throws with the quoted field name if login_send_msg has no such id, and castView
    // rejects a view that is not an EditText.
    view = finder.findRequiredView(source, R.id.et_login_validte_code, "field 'mEtLoginCode'");
    target.mEtLoginCode = finder.castView(view, R.id.et_login_validte_code, "field 'mEtLoginCode'");
    view = finder.findRequiredView(source, R.id.btn_resend, "field 'mBtnResend'");
    target.mBtnResend = finder.castView(view, R.id.btn_resend, "field 'mBtnResend'");
    view = finder.findRequiredView(source, R.id.btn_login_complete, "field 'mBtnComplete'");
    target.mBtnComplete = finder.castView(view, R.id.btn_login_complete, "field 'mBtnComplete'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mEtLoginCode = null;
    target.mBtnResend = null;
    target.mBtnComplete = null;
  }
}
