/*
 * Screen that asks for a phone number and requests a verification code for password recovery. The
 * send button checks the trimmed number, formats it with SMS_TYPE into the SEND_VERIFY_CODE URL,
 * and passes the request to executeRequest with a StatusMessage response type,
 * FindPasswordSendCallback and the base error listener. The clear button empties the field.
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
import com.veldania.zmall.util.ToastUtil;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.BaseActivity;

public class FindPasswordActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.btn_send)
    Button mBtnSend;
    @InjectView(R.id.btn_login_phonenum_clear)
    Button mBtnclear;
    @InjectView(R.id.et_phone)
    EditText mEtPhone;

    /**
     * Same value as FindPasswordCommitActivity.SMS_TYPE, so the first send and a later resend
     * format SEND_VERIFY_CODE alike; change both together.
     */
    private static final String SMS_TYPE = "2";

    @Override
    protected int getLayoutId() {
        // Shared with LoginSendMsgActivity, so both screens rely on the same btn_send,
        // btn_login_phonenum_clear and et_phone ids.
        return R.layout.login_msg_login_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListeners();
        setToolbarTitle("找回密码");
    }

    /**
     * The button fields are set only by the view injector, so this must run after super.onCreate
     * has bound them; called earlier, it would call into null fields.
     */
    private void initListeners() {
        mBtnSend.setOnClickListener(this);
        mBtnclear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                // A number of only spaces trims to empty and is rejected. The early return keeps
                // any request from being sent.
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    ToastUtil.showLong("手机号不能为空");
                    return;
                }
                requestSendCode(String.format(ApiUrls.SEND_VERIFY_CODE, mEtPhone.getText().toString().trim(),SMS_TYPE));
                break;

            case R.id.btn_login_phonenum_clear:
                mEtPhone.setText("");
                break;
        }
    }

    private void requestSendCode(String url) {
        executeRequest(
                url,
                StatusMessage.class,
                new FindPasswordSendCallback(this),
                createErrorListener());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context,FindPasswordActivity.class));
    }
}
