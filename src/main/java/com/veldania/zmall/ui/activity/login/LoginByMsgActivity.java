/*
 * SMS login step: the phone number arrives as the phone intent extra, and the user enters the
 * received code. The resend button restarts the countdown and requests URL_SEND_LOGIN_CODE for
 * that phone through LoginByMsgSendCallback. The complete button passes the phone and trimmed code
 * to the inherited login with a final argument of 1, where LoginActivity passes 0.
 */
package com.veldania.zmall.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.DateUtils;
import com.veldania.zmall.util.ToastUtil;
import com.veldania.zmall.shengtaijiamall.R;

public class LoginByMsgActivity extends BaseLoginActivity implements View.OnClickListener {

    @InjectView(R.id.et_login_validte_code)
    EditText mEtLoginCode;
    @InjectView(R.id.btn_resend)
    Button mBtnResend;
    @InjectView(R.id.btn_login_complete)
    Button mBtnComplete;

    @Override
    protected int getLayoutId() {
        return R.layout.login_send_msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListeners();
        // The countdown runs from the moment the screen opens, not only after a resend.
        DateUtils.startCountdown(mBtnResend);
    }

    private void initListeners() {
        mBtnComplete.setOnClickListener(this);
        mBtnResend.setOnClickListener(this);
    }

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, LoginByMsgActivity.class);
        // The key must match the literal that getPhone reads.
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_resend:
                //倒计时
                DateUtils.startCountdown(mBtnResend);
                requestSendCode(String.format(ApiUrls.URL_SEND_LOGIN_CODE, getPhone()));
                break;
            case R.id.btn_login_complete:
                String phone = getPhone();
                String code = mEtLoginCode.getText().toString().trim();
                // A missing phone extra gives null, which TextUtils.isEmpty treats as empty, so
                // the same toast covers both a missing phone and an empty code.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                    ToastUtil.show("验证码不能为空.");
                } else {
                    login(phone, code,1);
                }
                break;
        }
    }

    /**
     * Reads the extra on every call instead of caching it, so both branches of onClick see the
     * same value.
     */
    final String getPhone() {
        return getIntent().getStringExtra("phone");
    }

    private void requestSendCode(String url) {
        executeRequest(
                url,
                StatusMessage.class,
                new LoginByMsgSendCallback(this),
                createErrorListener());
    }


}
