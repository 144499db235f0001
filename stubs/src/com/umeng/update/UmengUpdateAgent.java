/*
 * Stand-in for the Umeng update SDK's com.umeng.update.UmengUpdateAgent (not served by any
 * registry), with the shrunk method names the app calls. There is no update server: the newest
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

    /** setUpdateAutoPopup：有新版本时是否自动弹窗（替身只记日志） */
    public static void d(boolean popup) {
        autoPopup = popup;
    }

    /** setUpdateListener */
    public static void a(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    /** update：检查更新 */
    public static void b(Context context) {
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

    /** setDefault：恢复默认设置 */
    static void reset() {
        autoPopup = true;
        listener = null;
    }
}
