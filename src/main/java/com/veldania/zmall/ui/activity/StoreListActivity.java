/*
 * Shows the store list layout under a fixed toolbar title and reads no intent extras. start
 * launches it from any Context.
 */
package com.veldania.zmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.veldania.zmall.shengtaijiamall.R;

public class StoreListActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("店铺列表");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, StoreListActivity.class);
        context.startActivity(intent);
    }
}
