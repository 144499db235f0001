/*
 * Second registration step: shows the phone number passed in through launch and lets the user
 * resend the code or submit code and nickname to register. onCreate reads the phone from the
 * intent, tries to read the device id, fills the label and starts the resend countdown. Both
 * actions build GET URLs from ApiUrls templates with String.format. Registration replies are
 * parsed as UserInfo for UserInfoCallback, and resend replies as StatusMessage for
 * ResendCodeCallback. phone and deviceId are set once in onCreate and reused by every later
 * request.
 */
package com.veldania.zmall.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.util.DateUtils;
import com.veldania.zmall.util.ToastUtil;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.BaseActivity;

public class RegisterCommitActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Key written by launch. onCreate reads the same "phone" literal, so the two must stay equal.
     */
    public static final String EXTRA_PHONE = "phone";
    /**
     * Type code sent with the phone when resending, the same value the first screen uses.
     */
    public static final String VALIDATE_TYPE = "1";
    @InjectView(R.id.et_login_validte_nicheng)
    EditText mEtNickName;
    @InjectView(R.id.btn_resend)
    Button mBtnResend;
    @InjectView(R.id.et_login_validte_code)
    EditText mEtCode;
    @InjectView(R.id.btn_login_complete)
    Button mBtnComplete;
    @InjectView(R.id.tv_login_send_msg_phone_number)
    TextView mTvPhone;
    String phone;
    private String deviceId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBtnResend.setOnClickListener(this);
        mBtnComplete.setOnClickListener(this);
        // Without this extra, phone is null, and both the label and the formatted URLs carry the
        // text "null".
        phone = getIntent().getStringExtra("phone");
        try {
            // getDeviceId throws SecurityException when the app lacks the phone-state permission.
            // The catch substitutes an empty string so the register URL can still be formatted.
            deviceId = ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            deviceId = "";    // 没有读取设备号的权限
        }
        mTvPhone.setText("+86 " + phone);
        // The resend countdown starts on entry as well as on each resend tap.
        DateUtils.startCountdown(mBtnResend);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_send_msg_validate_phone;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_resend:
                //重新发送短信
                DateUtils.startCountdown(mBtnResend);
                requestResendCode(String.format(ApiUrls.SEND_VERIFY_CODE, phone, VALIDATE_TYPE));
                break;
            case R.id.btn_login_complete:
                String code = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                } else {
                    // Arguments in order: phone, nickname, literal "mobi", code, device id. Only
                    // the nickname is Uri.encode'd, and an empty nickname is sent as an empty
                    // value because only the code is checked.
                    requestRegister(String.format(ApiUrls.REGISTER, phone, Uri.encode(mEtNickName.getText().toString().trim()), "mobi", code, deviceId));
                }
                break;
        }
    }

    private void requestRegister(String url) {
        executeRequest(url, UserInfo.class, new UserInfoCallback(this), createErrorListener());
    }


    private void requestResendCode(String url) {
        executeRequest(url, StatusMessage.class, new ResendCodeCallback(this), createErrorListener());
    }

    /**
     * Entry point for this screen: the phone ends up in EXTRA_PHONE, which onCreate reads back.
     */
    public static void launch(Context context, String phone) {
        Intent intent = new Intent(context, RegisterCommitActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        context.startActivity(intent);
    }


}
