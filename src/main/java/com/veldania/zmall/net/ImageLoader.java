/*
 * Singleton front to the shared Volley image loader. A null or empty URL is reported straight to
 * the listener as an error, and no request is queued.
 */
package com.veldania.zmall.net;

import android.text.TextUtils;

import com.android.volley.VolleyError;

/**
 * 加载网络图片（经 RequestManager 的 Volley 图片加载器；取不到图片时监听器显示占位图）
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void get(String url, com.android.volley.toolbox.ImageLoader.ImageListener listener) {
        if (TextUtils.isEmpty(url)) {
            // The listener receives this error on the calling thread, before get returns.
            listener.onErrorResponse(new VolleyError("empty image url"));
            return;
        }
        RequestManager.getImageLoader().get(url, listener);
    }
}
