/*
 * Collects small UI helpers: converting dp to px, opening the dialer, hiding the keyboard, loading
 * an image through the app's image loader with a placeholder, and opening a chat page in the web
 * view.
 */
package com.veldania.zmall.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.net.ImageLoader;
import com.veldania.zmall.ui.activity.WebViewActivity;

/**
 * 尺寸换算与常用的界面操作
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(Context context, float dp) {
        // Adds 0.5 to round: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px instead of truncating to
        // 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 拨打电话（打开拨号界面） */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view's token identifies the window, so the decor view works whichever field has
        // focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /** 加载网络图片，取不到时显示占位图 */
    public static void loadImage(String url, ImageView imageView, int placeholder) {
        // The same drawable is used both while loading and on error.
        ImageLoader.getInstance().get(url,
                com.android.volley.toolbox.ImageLoader.getImageListener(imageView, placeholder, placeholder));
    }

    /** 联系客服（打开客服会话页） */
    public static void startChat(Context context, String id) {
        WebViewActivity.start(context, String.format(ApiUrls.SERVICE_CHAT_URL, id));
    }
}
