/*
 * Singleton that forwards image requests to net.ImageLoader, so handling of empty URLs and caching
 * follow that loader.
 */
package com.veldania.zmall.image;

import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.veldania.zmall.net.ImageLoader;

/**
 * 图片加载（交给 net.ImageLoader）
 */
public class ImageLoadHelper {
    private static final ImageLoadHelper INSTANCE = new ImageLoadHelper();

    private ImageLoadHelper() {
    }

    public static ImageLoadHelper getInstance() {
        return INSTANCE;
    }

    public void displayImage(String url, ImageListener listener) {
        ImageLoader.getInstance().get(url, listener);
    }
}
