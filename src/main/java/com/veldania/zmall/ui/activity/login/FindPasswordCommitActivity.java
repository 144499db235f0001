/*
 * Second step of password recovery: it shows the phone number from the intent, lets the user
 * resend the code, and submits the code together with a new password. Resend restarts the button
 * countdown and requests SEND_VERIFY_CODE with the stored phone and SMS_TYPE. Completing formats
 * URL_RESET_PASSWORD with the phone, the trimmed code and the URL-encoded new password, and
 * expects a UserInfo answer through FindPasswordCommitCallback. mPhone is read once in onCreate
 * and reused for both requests.
 */
package com.veldania.zmall.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.bean.UserInfo;
import com.veldania.zmall.util.DateUtils;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.BaseActivity;

public class FindPasswordCommitActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.et_login_validte_code)
    EditText mEtCode;
    @InjectView(R.id.et_login_validte_nicheng)
    EditText mEtNewPassword;
    @InjectView(R.id.btn_login_complete)
    Button mBtnComplete;
    @InjectView(R.id.btn_resend)
    Button mBtnResend;
    @InjectView(R.id.tv_login_send_msg_phone_number)
    TextView mTvPhone;

    /**
     * Set from the phone extra in onCreate; it is null when the activity was started without that
     * extra, so start(Context, String) is the entry point to use.
     */
    String mPhone;
    private String mDeviceId;

    public static final String SMS_TYPE = "2";

    public static final String EXTRA_PHONE = "phone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBtnResend.setOnClickListener(this);
        mBtnComplete.setOnClickListener(this);
        // The literal key equals EXTRA_PHONE, which start writes; the two must stay equal.
        mPhone = getIntent().getStringExtra("phone");
        mTvPhone.setText("+86 " + mPhone);
        TelephonyManager manager= (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId throws SecurityException when the app lacks the phone-state permission; the
        // catch stores an empty id so onCreate still completes.
        try {
            mDeviceId = manager.getDeviceId();
        } catch (SecurityException e) {
            mDeviceId = "";    // 没有读取设备号的权限
        }
        mEtNewPassword.setHint("请输入新密码");
        // TYPE_TEXT_VARIATION_PASSWORD masks the input only when combined with the TYPE_CLASS_TEXT
        // class bit.
        mEtNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        setToolbarTitle("找回密码");
        // The resend countdown starts as soon as the screen opens, before any click.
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
                DateUtils.startCountdown(mBtnResend);
                requestSendCode(String.format(ApiUrls.SEND_VERIFY_CODE, mPhone, SMS_TYPE));
                break;
            case R.id.btn_login_complete:
                String code = mEtCode.getText().toString().trim();
                // Only the password passes through Uri.encode, so characters such as & or spaces
                // cannot break the query; for example, a&b becomes a%26b. The phone and code are
                // inserted unchanged, and the trim drops leading and trailing spaces from the
                // password.
                requestResetPassword(String.format(ApiUrls.URL_RESET_PASSWORD, mPhone, code,Uri.encode(mEtNewPassword.getText().toString().trim())));
                break;
        }
    }

    private void requestSendCode(String url) {
        executeRequest(
                url,
                StatusMessage.class,
                new FindPasswordCommitSendCallback(this),
                createErrorListener());
    }

    private void requestResetPassword(String url) {
        executeRequest(
                url,
                UserInfo.class,
                new FindPasswordCommitCallback(this),
                createErrorListener());
    }

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, FindPasswordCommitActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        context.startActivity(intent);
    }
}
