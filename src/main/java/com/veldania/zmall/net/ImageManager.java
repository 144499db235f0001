/*
 * Singleton that hands image requests to net.ImageLoader, the same path ImageLoadHelper uses, so
 * both share its empty-URL handling and cache.
 */
package com.veldania.zmall.net;

import com.android.volley.toolbox.ImageLoader.ImageListener;

/**
 * 图片加载（交给 net.ImageLoader）
 */
public class ImageManager {
    private static final ImageManager INSTANCE = new ImageManager();

    private ImageManager() {
    }

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    public void loadImage(String url, ImageListener listener) {
        ImageLoader.getInstance().get(url, listener);
    }
}
