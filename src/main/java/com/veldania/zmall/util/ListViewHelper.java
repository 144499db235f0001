/*
 * Jumps a list or grid back to its first item without a scrolling animation.
 */
package com.veldania.zmall.util;

import android.widget.AbsListView;

/**
 * 列表操作
 */
public class ListViewHelper {

    private ListViewHelper() {
    }

    public static void scrollToTop(AbsListView listView) {
        listView.setSelection(0);
    }
}
