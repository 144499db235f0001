/*
 * Subclasses DrawerLayout without adding behaviour; both constructors pass straight to the parent,
 * so it can be created in code or inflated from XML.
 */
package com.veldania.zmall.ui.view.drawerlayout;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

/**
 * 搜索结果页的筛选抽屉
 */
public class FoldingDrawerLayout extends DrawerLayout {

    public FoldingDrawerLayout(Context context) {
        super(context);
    }

    public FoldingDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
