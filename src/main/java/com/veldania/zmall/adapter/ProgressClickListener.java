/*
 * Click handler for a cancelled order's progress query. It opens BackGoodsProgFragment inside
 * CommonActivity with the title "进度查询" and puts the record under "backgoods".
 */
package com.veldania.zmall.adapter;

import android.content.Intent;
import android.view.View;

import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.fragment.other.BackGoodsProgFragment;

/**
 * 已取消的订单点击 进度查询，显示取消进度和原因
 */
class ProgressClickListener implements View.OnClickListener {
    final AllOrdersAdapter adapter;
    final BackGoodsRecords records;

    ProgressClickListener(AllOrdersAdapter adapter, BackGoodsRecords records) {
        this.adapter = adapter;
        this.records = records;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("backgoods", records);
        // The value "1" is the only thing that sets this launch apart from
        // QueryJinDanClickListener, which opens the same fragment with "2" and the same record
        // extra.
        intent.putExtra("canceltype", "1");
        CommonActivity.start(adapter.context, "进度查询", BackGoodsProgFragment.class, intent);
    }
}
