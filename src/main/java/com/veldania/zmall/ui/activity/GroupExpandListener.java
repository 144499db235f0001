/*
 * Keeps at most one filter group open. Whenever a group expands, every other group index up to the
 * adapter's group count is collapsed in mLvExpandview.
 */
package com.veldania.zmall.ui.activity;

import android.widget.ExpandableListView;

/**
 * 筛选条件每次只展开一组
 */
class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final SearchListActivity activity;

    GroupExpandListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        for (int i = 0; i < activity.filterAdapter.getGroupCount(); i++) {
            if (i != groupPosition) {
                activity.mLvExpandview.collapseGroup(i);
            }
        }
    }
}
