/*
 * Stand-in for the Umeng update SDK's com.umeng.update.UmengUpdateAgent (not served by any
 * registry), with the methods the app calls. There is no update server: the newest
 * version is the system property zmall.latestVersionCode (and zmall.latestVersionName), by default
 * the app's own BuildConfig.VERSION_CODE, i.e. no update. The answer goes to the registered
 * UmengUpdateListener on the main thread; without a listener it is only logged.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.veldania.zmall.BuildConfig;

public class UmengUpdateAgent {
    private static final String TAG = "UmengUpdateAgent";
    static boolean autoPopup = true;
    static UmengUpdateListener listener;

    /** 有新版本时是否自动弹窗（替身只记日志） */
    public static void setUpdateAutoPopup(boolean popup) {
        autoPopup = popup;
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    /** 检查更新 */
    public static void update(Context context) {
        final UpdateResponse response = new UpdateResponse();
        response.versionCode = Integer.getInteger("zmall.latestVersionCode", BuildConfig.VERSION_CODE);
        response.hasUpdate = response.versionCode > BuildConfig.VERSION_CODE;
        response.version = response.hasUpdate
                ? System.getProperty("zmall.latestVersionName", String.valueOf(response.versionCode))
                : BuildConfig.VERSION_NAME;
        final int status = response.hasUpdate ? UpdateStatus.Yes : UpdateStatus.No;
        final UmengUpdateListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onUpdateReturned(status, response);
                } else if (autoPopup && response.hasUpdate) {
                    Log.i(TAG, "new version " + response.version + " available");
                }
            }
        });
    }

    /** 提示有新版本（替身没有安装包可下载，只显示版本） */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("最新版本：" + response.version)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** 恢复默认设置 */
    public static void setDefault() {
        autoPopup = true;
        listener = null;
    }

    /** 只在 wifi 下检查更新：替身不检查网络类型，只记日志 */
    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        Log.d(TAG, "update only on wifi: " + onlyWifi);
    }
}
