/*
 * Drives a blurred overlay for a drawer. On the first slide movement it draws the content view
 * into a bitmap shrunk by BLUR_SCALE and shows it in the overlay image, then fades it with the
 * slide offset; closing the drawer hides the image and drops the bitmap. setBlurViews must be
 * called first, since every callback skips the overlay while the image is null.
 */
package com.veldania.zmall.ui.view.drawerlayout;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

/**
 * 抽屉开关：抽屉拉出时，把内容截成一张缩小（模糊）的图盖在内容上，随抽屉淡入淡出。
 * 抽屉在右侧，标题栏的返回键仍然是返回，不用来开关抽屉。
 */
public class ActionBarDrawerToggleBase extends ActionBarDrawerToggle implements View.OnClickListener {
    /** 截图缩小的倍数，放大显示时即成模糊效果 */
    private static final int BLUR_SCALE = 8;
    private final Activity mActivity;
    private ImageView mBlurImage;
    private View mContentView;

    public ActionBarDrawerToggleBase(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                     int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        mActivity = activity;
        // With the indicator off, the listener set next is the one that handles the toolbar
        // navigation button.
        setDrawerIndicatorEnabled(false);
        setToolbarNavigationClickListener(this);
    }

    /**
     * @param blurImage   盖在内容上的图片
     * @param contentView 被截图的内容
     */
    public void setBlurViews(ImageView blurImage, View contentView) {
        mBlurImage = blurImage;
        mContentView = contentView;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        if (mBlurImage == null) {
            return;
        }
        // Captures once per opening: the overlay stays visible until onDrawerClosed, so later
        // slide events only change its alpha.
        if (slideOffset > 0 && mBlurImage.getVisibility() != View.VISIBLE) {
            mBlurImage.setImageBitmap(captureContent());
            mBlurImage.setVisibility(View.VISIBLE);
        }
        // Alpha follows the slide offset directly, so a half-open drawer shows the overlay at 0.5.
        mBlurImage.setAlpha(slideOffset);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        if (mBlurImage != null) {
            mBlurImage.setVisibility(View.GONE);
            // Dropping the bitmap lets the next opening capture fresh content.
            mBlurImage.setImageBitmap(null);
        }
    }

    private Bitmap captureContent() {
        // Shrinks each side by 8, so 1080x1920 content gives a 135x240 bitmap; max with 1 keeps
        // createBitmap from getting zero when the view has no size yet.
        int width = Math.max(1, mContentView.getWidth() / BLUR_SCALE);
        int height = Math.max(1, mContentView.getHeight() / BLUR_SCALE);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The scaled canvas fits the full-size content into the small bitmap, and the ImageView
        // stretches it back up, which gives the blur.
        canvas.scale(1f / BLUR_SCALE, 1f / BLUR_SCALE);
        mContentView.draw(canvas);
        return bitmap;
    }

    /** 标题栏返回键 */
    @Override
    public void onClick(View v) {
        mActivity.finish();
    }
}
