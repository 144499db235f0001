/*
 * Builds a plain-text send intent whose text is the title, content and url on three lines, and
 * starts it inside a system chooser titled with the title, from the activity held at construction.
 */
package com.veldania.zmall.util;

import android.app.Activity;
import android.content.Intent;

/**
 * 分享：打开系统的分享面板
 */
public class ShareHelper {
    private final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void share(String title, String content, String imageUrl, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + content + "\n" + url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
