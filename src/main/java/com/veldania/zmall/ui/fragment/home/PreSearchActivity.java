/*
 * Activity that only supplies its layout through getLayoutId, and turns off the action bar's up
 * arrow after the base setup in onCreate.
 */
package com.veldania.zmall.ui.fragment.home;

import android.os.Bundle;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.BaseActivity;

public class PreSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_search;
    }
}
