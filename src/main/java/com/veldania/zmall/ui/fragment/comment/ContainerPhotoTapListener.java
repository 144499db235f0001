/*
 * Any tap on the photo, whatever its x and y, finishes the hosting activity and closes the image
 * viewer.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 点击图片关闭看图页
 */
class ContainerPhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final ContainerFragment fragment;

    ContainerPhotoTapListener(ContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        fragment.getActivity().finish();
    }
}
