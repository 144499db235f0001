/*
 * First registration screen: takes a phone number and asks the server to send a verification code
 * to it. The only listener is on the send button. A tap goes through two checks, the agreement
 * checkbox and then a non-empty trimmed phone, before building a GET URL from the SEND_VERIFY_CODE
 * template. The response is parsed as StatusMessage and handed to a RegisterCallback holding this
 * activity, and failures go to the base class's error listener.
 */
package com.veldania.zmall.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.InjectView;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.bean.StatusMessage;
import com.veldania.zmall.util.ToastUtil;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.BaseActivity;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Type code passed as the second argument of SEND_VERIFY_CODE. The confirmation screen sends
     * the same value "1" when resending.
     */
    private static final String REGISTER_TYPE = "1";
    @InjectView(R.id.et_phone)
    EditText mEtPhone;
    @InjectView(R.id.cb_privacy_agree)
    CheckBox mCbAgree;
    @InjectView(R.id.btn_send)
    Button mBtSend;

    @Override
    protected int getLayoutId() {
        return R.layout.login_register_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListeners();

    }

    private void initListeners() {
        mBtSend.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                //注册
                if (mCbAgree.isChecked()) {
                    String phone = mEtPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.show("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                    } else {
                        // The phone is formatted into the URL as typed (trimmed only, not
                        // URL-encoded), followed by REGISTER_TYPE.
                        sendRegisterCode(String.format(ApiUrls.SEND_VERIFY_CODE, phone, REGISTER_TYPE));
                    }
                } else {
                    ToastUtil.showLong("\u9700\u8981\u5148\u540c\u610f\u534f\u8bae\u624d\u53ef\u4ee5\u6ce8\u518c\u54e6.");
                }
                break;
        }
    }

    private void sendRegisterCode(String url) {
        // The base executeRequest runs the GET; this activity only supplies the URL and the
        // handlers.
        executeRequest(url, StatusMessage.class, new RegisterCallback(this), createErrorListener());
    }


}
