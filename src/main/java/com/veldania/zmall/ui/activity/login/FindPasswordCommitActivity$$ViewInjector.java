/*
 * Binds the five views of FindPasswordCommitActivity by id after the base class bindings, and
 * nulls them in reset after the base reset. The new-password field comes from the id
 * et_login_validte_nicheng and the phone label from tv_login_send_msg_phone_number, so the layout
 * must hold views with exactly these ids and compatible types.
 */
package com.veldania.zmall.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.BaseActivity$$ViewInjector;

public class FindPasswordCommitActivity$$ViewInjector<T extends FindPasswordCommitActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Each lookup throws with the quoted field name if the id is missing, and castView fails if
    // the view does not match the field type, so a layout change surfaces here when the screen
    // opens.
    view = finder.findRequiredView(source, R.id.et_login_validte_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_login_validte_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.et_login_validte_nicheng, "field 'mEtNewPassword'");
    target.mEtNewPassword = finder.castView(view, R.id.et_login_validte_nicheng, "field 'mEtNewPassword'");
    view = finder.findRequiredView(source, R.id.btn_login_complete, "field 'mBtnComplete'");
    target.mBtnComplete = finder.castView(view, R.id.btn_login_complete, "field 'mBtnComplete'");
    view = finder.findRequiredView(source, R.id.btn_resend, "field 'mBtnResend'");
    target.mBtnResend = finder.castView(view, R.id.btn_resend, "field 'mBtnResend'");
    view = finder.findRequiredView(source, R.id.tv_login_send_msg_phone_number, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_login_send_msg_phone_number, "field 'mTvPhone'");
  }

  /**
   * Clearing the fields drops the activity's references to the views once they are unbound.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.mEtCode = null;
    target.mEtNewPassword = null;
    target.mBtnComplete = null;
    target.mBtnResend = null;
    target.mTvPhone = null;
  }
}
