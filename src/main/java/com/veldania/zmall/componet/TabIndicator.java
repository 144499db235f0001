/*
 * Bottom tab view with an icon stacked above a 12sp title and 4dp of padding at top and bottom.
 * setView fills in both and sets the selected state.
 */
package com.veldania.zmall.componet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部 tab 的指示器：图标在上，文字在下
 */
public class TabIndicator extends LinearLayout {
    private ImageView mIvIcon;
    private TextView mTvTitle;

    public TabIndicator(Context context) {
        super(context);
        init(context);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 4dp converted to pixels, e.g. 8 px at density 2.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mIvIcon = new ImageView(context);
        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(12);
        mTvTitle.setGravity(Gravity.CENTER);
        addView(mIvIcon);
        addView(mTvTitle);
    }

    /**
     * @param titleRes 文字
     * @param iconRes  图标（选中/未选中的 selector）
     * @param selected 是否选中
     */
    public void setView(int titleRes, int iconRes, boolean selected) {
        mTvTitle.setText(titleRes);
        mIvIcon.setImageResource(iconRes);
        // Setting selection on a ViewGroup passes it down to its children. This lets a selector
        // icon and the title switch to their selected look together.
        setSelected(selected);
    }
}
