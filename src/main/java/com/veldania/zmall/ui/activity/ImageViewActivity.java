/*
 * Full-screen image browser. start() passes an array of image addresses and a starting index.
 * onCreate reads them back and attaches a pager adapter to mPager, and the adapter builds one
 * ContainerFragment per address.
 */
package com.veldania.zmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.comment.ContainerFragment;

/**
 * 图片预览：左右滑动看多张图，从指定的那张开始
 */
public class ImageViewActivity extends BaseActivity {
    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_INDEX = "index";

    @InjectView(R.id.pager)
    ViewPager mPager;
    /**
     * Read once in onCreate. The inner adapter uses it for its page count and its pages, so it
     * must be set before the adapter is attached.
     */
    private String[] images;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_imageview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayExtra(EXTRA_IMAGES);
        mPager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager()));
        // Falls back to 0, the first image, when the index extra is missing.
        mPager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0));
    }

    /**
     * @param images 图片地址
     * @param index  先显示第几张（从 0 开始）
     */
    public static void start(Context context, String[] images, int index) {
        Intent intent = new Intent(context, ImageViewActivity.class);
        intent.putExtra(EXTRA_IMAGES, images);
        intent.putExtra(EXTRA_INDEX, index);
        context.startActivity(intent);
    }

    /**
     * A state pager adapter keeps only the fragments near the current page and saves the state of
     * the others.
     */
    class ImagePagerAdapter extends FragmentStatePagerAdapter {

        ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return ContainerFragment.newInstance(images[position]);
        }

        @Override
        public int getCount() {
            // The page count is the array length, so a missing images extra leaves the array null
            // and this call throws.
            return images.length;
        }
    }
}
