/*
 * Username and password login screen that also links to registration, SMS login and a web page for
 * password recovery. Clicks on the listened views go to onClick, which branches on view id. The
 * login branch hands the trimmed credentials to the inherited login with a final argument of 0,
 * then hides the keyboard. Static helpers open the screen for a result from an Activity.
 */
package com.veldania.zmall.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.veldania.zmall.util.CryptoUtil;
import com.veldania.zmall.util.DensityUtils;
import com.veldania.zmall.util.ToastUtil;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.WebViewActivity;

public class LoginActivity extends BaseLoginActivity implements View.OnClickListener {
    @InjectView(R.id.et_login_username)
    EditText mEtUserName;
    @InjectView(R.id.et_login_pwd)
    EditText mEtPwd;
    @InjectView(R.id.btn_login_register)
    Button mBtnRegister;
    @InjectView(R.id.btn_login_login)
    Button mBtnLogin;
    @InjectView(R.id.btn_login_forget)
    Button mBtnForget;
    @InjectView(R.id.tv_msg_login)
    TextView mTvMsgLogin;

    private Intent mIntent;
    private static final String EXTRA_URL = "URL_EXTRA";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListeners();
        setToolbarTitle("登录");
    }

    void initListeners() {
        mBtnRegister.setOnClickListener(this);
        mEtPwd.setOnClickListener(this);
        mEtUserName.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mBtnForget.setOnClickListener(this);
        mTvMsgLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_login_forget: //忘记密码
                openFindPassword();
                break;
            case R.id.btn_login_register:
                mIntent = new Intent(this, RegisterActivity.class);
                startActivity(mIntent);
                break;
            case R.id.btn_login_login:
                String nickName = mEtUserName.getText().toString().trim();
                String pwd = mEtPwd.getText().toString().trim();
                // Both values are trimmed first, so a field of only spaces counts as empty and no
                // login is attempted.
                if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(pwd)) {
                    ToastUtil.show("用户名,密码不能为空");
                } else {
                    login(nickName, pwd,0);
                    // The keyboard is hidden only on this path, after login has been called.
                    DensityUtils.hideSoftInput(LoginActivity.this);
                }
                break;
            case R.id.tv_msg_login: //短信登陆
                LoginSendMsgActivity.start(mContext);
                // finish removes this screen from the back stack, so going back from the SMS flow
                // does not return here.
                finish();
                break;
        }
    }

    /** 打开找回密码页面 */
    private void openFindPassword() {
        String url = "https://security.account.example/GeneralRegister/FindPwd";
        String params = CryptoUtil.buildParams(mContext, url, "示例应用");
        // The parameters from CryptoUtil.buildParams are appended before encodeUrl runs, so the
        // encoding covers the whole address including them.
        url += params;
        url = CryptoUtil.encodeUrl(url);
        WebViewActivity.start(mContext, url);
    }

    /**
     * The context must be an Activity, since it is cast for startActivityForResult. Only the first
     * request code is used, and 0 is the default: start(ctx) sends 0, and start(ctx, 5, 7) sends
     * 5.
     */
    public static void start(Context context, int... requestCode) {
        Intent intent = new Intent(context, LoginActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode.length > 0 ? requestCode[0] : 0);
    }

    /**
     * Follows the same request-code rule as start, but the caller supplies the Intent, so it can
     * carry extras or target another screen.
     */
    public static void startForResult(Context context, Intent intent, int... requestCode) {
        ((Activity) context).startActivityForResult(intent, requestCode.length > 0 ? requestCode[0] : 0);
    }
}
