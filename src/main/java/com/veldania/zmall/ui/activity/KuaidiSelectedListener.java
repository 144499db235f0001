/*
 * Records the courier name chosen in a spinner into TianXieBackGoodsInfoActivity.shipName. The
 * text is read from the same ArrayAdapter that fills the spinner, at the selected position.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * 选择快递公司
 */
class KuaidiSelectedListener implements AdapterView.OnItemSelectedListener {
    final TianXieBackGoodsInfoActivity activity;
    final ArrayAdapter<String> adapter;

    KuaidiSelectedListener(TianXieBackGoodsInfoActivity activity, ArrayAdapter<String> adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.shipName = adapter.getItem(position);
    }

    /**
     * When the selection is cleared, shipName keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
