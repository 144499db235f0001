/*
 * Binds the six LoginActivity views into the activity's fields after the base class bindings: the
 * two text fields, three buttons and the SMS-login text view. reset nulls the same six after the
 * base reset.
 */
package com.veldania.zmall.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.BaseActivity$$ViewInjector;

public class LoginActivity$$ViewInjector<T extends LoginActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // A missing id makes findRequiredView throw with the quoted field name, and a view of another
    // type fails in castView, so every one of these ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.et_login_username, "field 'mEtUserName'");
    target.mEtUserName = finder.castView(view, R.id.et_login_username, "field 'mEtUserName'");
    view = finder.findRequiredView(source, R.id.et_login_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_login_pwd, "field 'mEtPwd'");
    view = finder.findRequiredView(source, R.id.btn_login_register, "field 'mBtnRegister'");
    target.mBtnRegister = finder.castView(view, R.id.btn_login_register, "field 'mBtnRegister'");
    view = finder.findRequiredView(source, R.id.btn_login_login, "field 'mBtnLogin'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login_login, "field 'mBtnLogin'");
    view = finder.findRequiredView(source, R.id.btn_login_forget, "field 'mBtnForget'");
    target.mBtnForget = finder.castView(view, R.id.btn_login_forget, "field 'mBtnForget'");
    view = finder.findRequiredView(source, R.id.tv_msg_login, "field 'mTvMsgLogin'");
    target.mTvMsgLogin = finder.castView(view, R.id.tv_msg_login, "field 'mTvMsgLogin'");
  }

  /**
   * The base reset runs first, then this screen's own references are dropped.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.mEtUserName = null;
    target.mEtPwd = null;
    target.mBtnRegister = null;
    target.mBtnLogin = null;
    target.mBtnForget = null;
    target.mTvMsgLogin = null;
  }
}
