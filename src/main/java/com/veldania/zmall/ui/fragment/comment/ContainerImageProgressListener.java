/*
 * Turns download progress into a fraction between 0 and 1 for the viewer's progress wheel.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * 大图下载进度
 */
class ContainerImageProgressListener implements ImageLoadingProgressListener {
    final ContainerFragment fragment;

    ContainerImageProgressListener(ContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // An unknown size (0 or less) would give an infinite or meaningless fraction, so such
        // updates are ignored. Example: 512 of 2048 gives 0.25.
        if (total > 0) {
            fragment.mProgressWheel.setProgress((float) current / total);
        }
    }
}
