/*
 * Click handler for a finished order's delete icon. It hands the record's order_sn and the row
 * position to AllOrdersAdapter.postOrderAction; order_sn is the only record field it reads.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import com.veldania.zmall.bean.BackGoodsRecords;

/**
 * 点击已完成订单的删除图标，向服务器提交订单操作
 */
class OrderDetailClickListener implements View.OnClickListener {
    final AllOrdersAdapter adapter;
    final BackGoodsRecords records;
    final int position;

    OrderDetailClickListener(AllOrdersAdapter adapter, BackGoodsRecords records, int position) {
        this.adapter = adapter;
        this.records = records;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.postOrderAction(records.getOrder_sn(), position);
    }
}
