/*
 * Shows short or long toasts on the application context from AppControler, so callers need no
 * activity of their own.
 */
package com.veldania.zmall.util;

import android.widget.Toast;

import com.veldania.zmall.application.AppControler;

/**
 * 弹出提示
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void show(String message) {
        Toast.makeText(AppControler.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String message) {
        Toast.makeText(AppControler.getInstance(), message, Toast.LENGTH_LONG).show();
    }
}
