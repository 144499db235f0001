/*
 * Shows the settings screen. onCreate reads two stored flags and shows the version name, then
 * setupViews reflects the flags in two toggles and wires the click handlers. The three rows open
 * feedback in a generic host activity, open the about page in a web view, or start an update
 * check. The update check shows the progress wheel and gives the result to an
 * UpdateResponseListener built with this activity.
 */
package com.veldania.zmall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.InjectView;

import com.umeng.update.UmengUpdateAgent;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.util.AppUtils;
import com.veldania.zmall.util.PrefUtils;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.setting.FeedBackFragment;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.tog_wifi) ToggleButton mTbWifi;
    @InjectView(R.id.tog_receivenews) ToggleButton mTbReceiverNews;
    @InjectView(R.id.rl_setting_about) RelativeLayout mRlAbout;
    @InjectView(R.id.rl_setting_update) RelativeLayout mRlUpdate;
    @InjectView(R.id.rl_setting_feedback) RelativeLayout mRlFeedback;
    @InjectView(R.id.versionName) TextView versionName;
    /**
     * Read once in onCreate. Each defaults to false when nothing is stored under its key.
     */
    private boolean wifiOn;
    private boolean receiveNewsOn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("设置");
        wifiOn = PrefUtils.getBoolean(mContext, "isWifi", false);
        receiveNewsOn = PrefUtils.getBoolean(mContext, "isRecNews", false);
        setupViews();
        // The label is the prefix followed by the version name from AppUtils.
        versionName.setText("版本号:v" + AppUtils.getVersionName(mContext));
    }

    /**
     * A field initializer runs at construction, before onCreate, so the listener already exists
     * when setupViews attaches it to both toggles.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new SettingsCheckedListener(this);

    void setupViews() {
        // Only a true flag is applied. When a flag is false, the toggle keeps whatever checked
        // state the layout gives it.
        if (wifiOn) {
            mTbWifi.setChecked(wifiOn);
        }
        if (receiveNewsOn) {
            mTbReceiverNews.setChecked(receiveNewsOn);
        }
        mRlFeedback.setOnClickListener(this);
        mRlAbout.setOnClickListener(this);
        mRlUpdate.setOnClickListener(this);
        // The listeners are attached after the initial setChecked calls, so restoring the saved
        // state does not reach checkedChangeListener.
        mTbWifi.setOnCheckedChangeListener(checkedChangeListener);
        mTbReceiverNews.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other id fall through and do nothing.
        switch (v.getId()) {
            case R.id.rl_setting_feedback:
                CommonActivity.start(mContext, "意见反馈", FeedBackFragment.class);
                break;
            case R.id.rl_setting_about:
                WebViewActivity.start(mContext, ApiUrls.ABOUT_URL);
                break;
            case R.id.rl_setting_update:
                checkForUpdate();
                break;
        }
    }

    private void checkForUpdate() {
        mMProgressWheel.setVisibility(View.VISIBLE);
        // Turns off the update agent's own prompt so that the listener set on the next line
        // handles the response.
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(new UpdateResponseListener(this));
        UmengUpdateAgent.update(this);
    }
}
