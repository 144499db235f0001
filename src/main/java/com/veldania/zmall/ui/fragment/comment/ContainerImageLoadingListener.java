/*
 * Drives the progress wheel of the full-size image viewer through Universal Image Loader's loading
 * callbacks. The wheel is shown and spun when loading starts. Each of the three ending callbacks
 * (failed, complete, cancelled) hides it, so it does not stay visible after a load ends.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.veldania.zmall.util.ToastUtil;

/**
 * 大图加载：加载中显示进度圈，结束后隐藏；完成后更新缩放
 */
class ContainerImageLoadingListener implements ImageLoadingListener {
    final ContainerFragment fragment;

    ContainerImageLoadingListener(ContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        fragment.mProgressWheel.setVisibility(View.VISIBLE);
        fragment.mProgressWheel.spin();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        fragment.mProgressWheel.setVisibility(View.GONE);
        // A failure also tells the user, because the viewer otherwise shows no image.
        ToastUtil.show("图片加载失败");
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        fragment.mProgressWheel.setVisibility(View.GONE);
        // After the bitmap is set, the PhotoView attacher is updated so its zoom and pan fit the
        // new image.
        fragment.photoViewAttacher.update();
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        fragment.mProgressWheel.setVisibility(View.GONE);
    }
}
