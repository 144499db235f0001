/*
 * Click handler on a return record that picks its target screen from the record's order status. It
 * passes the whole record as a Serializable extra under the key "backgoods".
 */
package com.veldania.zmall.adapter;

import android.content.Intent;
import android.view.View;

import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.ui.activity.ShenHeResultActivity;
import com.veldania.zmall.ui.activity.TianXieBackGoodsInfoActivity;

/**
 * 等待买家退货时 填写退货信息，审核不通过时 查看详情（审核结果）
 */
class BackGoodsDescClickListener implements View.OnClickListener {
    final BackGoodsRecordsAdapter adapter;
    final BackGoodsRecords records;

    BackGoodsDescClickListener(BackGoodsRecordsAdapter adapter, BackGoodsRecords records) {
        this.adapter = adapter;
        this.records = records;
    }

    @Override
    public void onClick(View v) {
        // An order_status of exactly "12" opens TianXieBackGoodsInfoActivity, and any other value
        // opens ShenHeResultActivity. Because the constant is on the left, a null status also
        // falls through to ShenHeResultActivity instead of throwing.
        Intent intent = new Intent(adapter.context, "12".equals(records.getOrder_status())
                ? TianXieBackGoodsInfoActivity.class : ShenHeResultActivity.class);
        intent.putExtra("backgoods", records);
        adapter.context.startActivity(intent);
    }
}
