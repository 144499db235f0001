/*
 * Click handler on a return record that opens BackGoodsProgFragment in CommonActivity with the
 * title "退货进度", passing the record under "backgoods".
 */
package com.veldania.zmall.adapter;

import android.content.Intent;
import android.view.View;

import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.fragment.other.BackGoodsProgFragment;

/**
 * 点击 查询进度，显示退货的物流进度
 */
class QueryJinDanClickListener implements View.OnClickListener {
    final BackGoodsRecordsAdapter adapter;
    final BackGoodsRecords records;

    QueryJinDanClickListener(BackGoodsRecordsAdapter adapter, BackGoodsRecords records) {
        this.adapter = adapter;
        this.records = records;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("backgoods", records);
        // The value "2" separates this from ProgressClickListener's "1". The Intent carries only
        // these extras and names no component; CommonActivity.start receives it together with the
        // fragment class.
        intent.putExtra("canceltype", "2");
        CommonActivity.start(adapter.context, "退货进度", BackGoodsProgFragment.class, intent);
    }
}
