/*
 * Receives the Umeng update check result for SettingsActivity. It hides the progress wheel, then
 * shows Umeng's update dialog, an up-to-date toast or a failure toast.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;
import com.veldania.zmall.util.ToastUtil;

/**
 * 检查更新的结果：隐藏进度，有新版本时弹出更新提示
 */
class UpdateResponseListener implements UmengUpdateListener {
    final SettingsActivity activity;

    UpdateResponseListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        // Hidden before the switch so the wheel disappears on every outcome, failures included.
        activity.mMProgressWheel.setVisibility(View.GONE);
        switch (updateStatus) {
            case UpdateStatus.Yes: // 有更新
                UmengUpdateAgent.showUpdateDialog(activity, updateInfo);
                break;
            case UpdateStatus.No: // 没有更新
                ToastUtil.show("当前已是最新版本");
                break;
            // Every status other than Yes or No ends up here.
            default: // 无wifi或超时
                ToastUtil.show("检查更新失败，请稍后再试");
                break;
        }
    }
}
