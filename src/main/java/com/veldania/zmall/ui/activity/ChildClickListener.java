/*
 * When a child row of the filter list is tapped, toggles that filter item and then redraws the
 * filter adapter. For single-choice filters it first clears every item in the same group.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.veldania.zmall.bean.Filter;
import com.veldania.zmall.bean.FilterItem;

/**
 * 点击筛选条件：选中或取消，单选的条件先清掉同组的其他选择
 */
class ChildClickListener implements ExpandableListView.OnChildClickListener {
    final SearchListActivity activity;

    ChildClickListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Filter filter = activity.filters.get(groupPosition);
        FilterItem item = filter.getFilterItems().get(childPosition);
        // Computed before the group is cleared, so tapping the item that is already selected in a
        // single-choice group deselects it instead of selecting it again.
        boolean selected = !item.isSelected();
        if (!filter.isMultiChoice()) {
            for (FilterItem other : filter.getFilterItems()) {
                other.setSelected(false);
            }
        }
        item.setSelected(selected);
        activity.filterAdapter.notifyDataSetChanged();
        // Returning true marks the click as handled.
        return true;
    }
}
