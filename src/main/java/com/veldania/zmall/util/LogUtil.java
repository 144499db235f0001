/*
 * Writes debug messages, and errors with their stack traces, under one shared tag.
 */
package com.veldania.zmall.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {
    private static final String TAG = "zmall";

    private LogUtil() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void e(Throwable e) {
        Log.e(TAG, e.getMessage(), e);
    }
}
