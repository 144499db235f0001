/*
 * Overlay for loading states. It starts hidden, and each state method makes it visible and
 * switches the spinner, tip image and tip text on or off. The empty and error states arm taps, so
 * a click on the overlay calls the listener's clickRefresh. The loading state disarms taps, and
 * showContent just hides the overlay.
 */
package com.veldania.zmall.componet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 盖在内容上的加载状态：加载中、空数据、加载失败（点击重试）；内容显示时隐藏自己
 */
public class ProgressBarHelper extends LinearLayout implements View.OnClickListener {

    public interface OnProgressBarClickListener {
        /** 点击重新加载 */
        void clickRefresh();

        /** 登录状态改变后刷新 */
        void refreshLoginStatus();
    }

    private ProgressBar mProgressBar;
    private ImageView mIvTip;
    private TextView mTvTip;
    private OnProgressBarClickListener mListener;
    private boolean mClickToRefresh;

    public ProgressBarHelper(Context context) {
        super(context);
        init(context);
    }

    public ProgressBarHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context);
        mIvTip = new ImageView(context);
        mTvTip = new TextView(context);
        mTvTip.setGravity(Gravity.CENTER);
        addView(mProgressBar);
        addView(mIvTip);
        addView(mTvTip);
        setOnClickListener(this);
        // Stays hidden until one of the state methods shows it.
        setVisibility(GONE);
    }

    public void setProgressBarClickListener(OnProgressBarClickListener listener) {
        mListener = listener;
    }

    /** 加载中 */
    public void showLoading() {
        show(true, 0, null, false);
    }

    /** 显示内容 */
    public void showContent() {
        setVisibility(GONE);
    }

    /**
     * 空数据
     * @param res {提示文字, 提示图片}
     */
    public void showEmpty(int[] res) {
        // res[0] is a string resource for the text and res[1] is an image resource; an image id of
        // 0 leaves the image hidden.
        show(false, res[1], getResources().getString(res[0]), true);
    }

    /** 加载失败，点击重试 */
    public void showError() {
        show(false, 0, "加载失败，点击重试", true);
    }

    private void show(boolean loading, int imageRes, String tip, boolean clickToRefresh) {
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(loading ? VISIBLE : GONE);
        // A value of 0 means no image, so the view is hidden and no resource is set.
        mIvTip.setVisibility(imageRes != 0 ? VISIBLE : GONE);
        if (imageRes != 0) {
            mIvTip.setImageResource(imageRes);
        }
        mTvTip.setVisibility(tip != null ? VISIBLE : GONE);
        mTvTip.setText(tip);
        // Remembered for onClick. It is false while loading, so taps on the spinner do nothing.
        mClickToRefresh = clickToRefresh;
    }

    @Override
    public void onClick(View v) {
        // Does nothing without a listener, or when the last state shown was loading.
        if (mClickToRefresh && mListener != null) {
            mListener.clickRefresh();
        }
    }
}
