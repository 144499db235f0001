/*
 * Handles the select-all check box on the wait-pay order list by setting the fragment's flag,
 * replacing the adapter's shared selected-id set with every id or none, marking each row index
 * with the same state, and then redrawing the list.
 */
package com.veldania.zmall.ui.fragment.other;

import android.widget.CompoundButton;

import com.veldania.zmall.adapter.WaitPayAdapter;

/**
 * 全选：选中或取消全部待付款订单
 */
class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    final WaitPayFragment fragment;

    SelectAllCheckListener(WaitPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.allSelected = isChecked;
        WaitPayAdapter.selectedOrderIds = isChecked ? fragment.getAllOrderIds() : fragment.emptyOrderIds();
        for (int i = 0; i < fragment.items.size(); i++) {
            WaitPayAdapter.getSelectedItems().put(i, isChecked);
        }
        fragment.getAdapter().notifyDataSetChanged();
    }
}
