/*
 * Stand-in for a shrunk class of the Umeng update SDK (com.umeng.update.c_2), as MainActivity
 * calls it at start: c_2.a() resets the settings, c_2.c(boolean) is the wifi-only switch and
 * c_2.c(Context) checks for an update through the UmengUpdateAgent stand-in.
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class c_2 {

    /** setDefault */
    public static void a() {
        UmengUpdateAgent.reset();
    }

    /** setUpdateOnlyWifi：替身不检查网络类型，只记日志 */
    public static void c(boolean onlyWifi) {
        Log.d("UmengUpdateAgent", "update only on wifi: " + onlyWifi);
    }

    /** update */
    public static void c(Context context) {
        UmengUpdateAgent.b(context);
    }
}
