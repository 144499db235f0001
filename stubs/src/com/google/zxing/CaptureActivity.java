/*
 * Stand-in for the QR code scanner com.google.zxing.CaptureActivity (a camera screen; the
 * scanner library is not served). CaptureActivity.a(context) opens a plain screen saying so.
 * The manifest declares it.
 */
package com.google.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    public static final String STAND_IN_TEXT = "二维码扫描（相机）在此版本中为替身，无法扫描。";

    /** 打开扫码界面 */
    public static void a(Context context) {
        context.startActivity(new Intent(context, CaptureActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(STAND_IN_TEXT);
        setContentView(text);
    }
}
