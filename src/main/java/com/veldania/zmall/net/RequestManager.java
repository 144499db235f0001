/*
 * Static holder for one Volley request queue and one image loader, both created lazily from the
 * application instance. Requests are queued with an optional tag so that cancelAll can drop
 * everything a tag owns.
 */
package com.veldania.zmall.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.veldania.zmall.application.AppControler;

/**
 * Volley 请求队列与图片加载器（用应用的 Context 按需创建）
 */
public class RequestManager {
    private static Context sContext;
    private static RequestQueue sRequestQueue;
    private static ImageLoader sImageLoader;

    private RequestManager() {
    }

    private static RequestQueue getRequestQueue() {
        Context context = AppControler.getInstance();
        // The queue is rebuilt when the application instance differs from the one it was made
        // with. The old queue is stopped, and the image loader is dropped because it is tied to
        // that queue.
        if (sRequestQueue == null || sContext != context) {
            if (sRequestQueue != null) {
                sRequestQueue.stop();
            }
            sContext = context;
            sRequestQueue = Volley.newRequestQueue(context);
            sImageLoader = null;
        }
        return sRequestQueue;
    }

    public static void addRequest(Request<?> request, Object tag) {
        if (tag != null) {
            request.setTag(tag);
        }
        getRequestQueue().add(request);
    }

    public static void cancelAll(Object tag) {
        getRequestQueue().cancelAll(tag);
    }

    public static ImageLoader getImageLoader() {
        RequestQueue queue = getRequestQueue();
        // Built on first use after each queue (re)creation, with its own in-memory bitmap cache.
        if (sImageLoader == null) {
            sImageLoader = new ImageLoader(queue, new BitmapCache());
        }
        return sImageLoader;
    }

    /** 内存中的图片缓存 */
    static class BitmapCache implements ImageLoader.ImageCache {
        /**
         * Default LruCache sizing counts entries, so this keeps at most 40 bitmaps regardless of
         * their byte size.
         */
        private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(40);

        @Override
        public Bitmap getBitmap(String url) {
            return cache.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            cache.put(url, bitmap);
        }
    }
}
