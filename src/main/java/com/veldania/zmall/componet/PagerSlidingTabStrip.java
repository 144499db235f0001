/*
 * Tab strip for a ViewPager. setViewPager registers the strip as the pager's page listener and
 * builds one equal-width text tab per adapter page, each tagged with its index. Tapping a tab sets
 * the pager's current item. Scroll callbacks store the page position and offset and request a
 * redraw, and onDraw slides a 2dp underline between tabs from that state. Page selection recolours
 * the titles so only the pager's current item uses the selected colour.
 */
package com.veldania.zmall.componet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldania.zmall.shengtaijiamall.R;

/**
 * ViewPager 的标签栏：每页一个等宽标签，点击切页，选中的标签下画一条指示线
 */
public class PagerSlidingTabStrip extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private static final int NORMAL_TEXT_COLOR = 0xff666666;
    private ViewPager mPager;
    private final Paint mIndicatorPaint = new Paint();
    private final int mSelectedColor;
    private final int mIndicatorHeight;
    private int mCurrentPosition;
    private float mCurrentOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default; clearing this flag is what lets the indicator be
        // drawn at all.
        setWillNotDraw(false);
        mSelectedColor = getResources().getColor(R.color.bg_title);
        mIndicatorPaint.setColor(mSelectedColor);
        // Indicator thickness is 2dp converted to pixels and truncated to int, e.g. 6 px at
        // density 3.
        mIndicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** 按 adapter 的标题重建标签 */
    public void notifyDataSetChanged() {
        // Requires setViewPager to have run with a pager that already has an adapter, since both
        // are read without checks. Old tabs are removed first, so repeated calls rebuild the strip
        // instead of adding duplicate tabs.
        removeAllViews();
        PagerAdapter adapter = mPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // The boxed index is read back in onClick to choose the page.
            tab.setTag(i);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 gives every tab an equal share of the strip, which onDraw
            // relies on when it reuses one tab's width for the indicator.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mCurrentPosition = mPager.getCurrentItem();
        updateTabColors();
    }

    private void updateTabColors() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == mPager.getCurrentItem() ? mSelectedColor : NORMAL_TEXT_COLOR);
        }
    }

    @Override
    public void onClick(View v) {
        mPager.setCurrentItem((Integer) v.getTag());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the first page currently shown and the offset runs from 0 toward 1 as the
        // next page slides in.
        mCurrentPosition = position;
        mCurrentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabColors();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        View tab = getChildAt(mCurrentPosition);
        // The underline moves in proportion to the offset. With 100 px tabs, position 1 and offset
        // 0.5 give a left edge of 150, and the bar is drawn from 150 to 250.
        float left = tab.getLeft() + tab.getWidth() * mCurrentOffset;
        canvas.drawRect(left, getHeight() - mIndicatorHeight, left + tab.getWidth(), getHeight(), mIndicatorPaint);
    }
}
