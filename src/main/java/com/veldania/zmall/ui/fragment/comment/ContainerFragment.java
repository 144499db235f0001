/*
 * Displays one image, given by URL, in a zoomable PhotoView with a progress wheel. newInstance
 * stores the URL in the fragment arguments. onViewCreated reads the URL back, attaches a
 * PhotoViewAttacher with a tap listener, and starts an asynchronous Universal Image Loader load
 * with loading and progress listeners that each receive this fragment. onDestroy releases the
 * attacher.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.InjectView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.ui.view.MProgressWheel;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ContainerFragment extends BaseFragment {

    @InjectView(R.id.photoView)
    PhotoView mPhotoView;
    @InjectView(R.id.progress_wheel)
    MProgressWheel mProgressWheel;
    PhotoViewAttacher photoViewAttacher;

    /**
     * The URL travels in the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static ContainerFragment newInstance(String url) {
        final ContainerFragment f = new ContainerFragment();
        final Bundle args = new Bundle();
        args.putString("url", url);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set only when the fragment was built through newInstance.
        String tempUrl = (String) getArguments().get("url");
        // The attacher adds zoom and tap handling to mPhotoView; it is kept in a field so
        // onDestroy can clean it up.
        photoViewAttacher = new PhotoViewAttacher(mPhotoView);
        photoViewAttacher.setOnPhotoTapListener(new ContainerPhotoTapListener(this));
        //显示图片加载失败的图片
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_default)
                .showImageOnFail(R.drawable.ic_default)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .build();

        // The load runs asynchronously. Memory and disk caching avoid refetching the same URL, and
        // an empty or failing URL shows ic_default.
        ImageLoader.getInstance()
                .displayImage(tempUrl, mPhotoView, options, new ContainerImageLoadingListener(this),
                        new ContainerImageProgressListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onViewCreated created the attacher.
        if (photoViewAttacher != null)
            photoViewAttacher.cleanup();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_imageview;
    }
}
