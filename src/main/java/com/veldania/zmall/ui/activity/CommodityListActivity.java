/*
 * Shows every commodity of one shop. start() puts the shop name and id into the intent, and
 * onCreate uses the name as the toolbar title and adds a CommodityListFragment for the shop
 * commodity URL.
 */
package com.veldania.zmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.store.CommodityListFragment;

/**
 * 店铺的全部商品
 */
public class CommodityListActivity extends BaseActivity {
    private static final String EXTRA_TITLE = "title";
    /** 店铺 id，CommodityListFragment 从 intent 读取 */
    private static final String EXTRA_SHOP_ID = "shopId";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // Runs only on first creation. After a restore, the fragment manager brings back the
        // existing fragment, and adding another would stack a second copy on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, CommodityListFragment.newInstance(ApiUrls.SHOP_COMMODITY_URL, false))
                    .commit();
        }
    }

    /**
     * @param title  店铺名
     * @param shopId 店铺 id
     */
    public static void start(Context context, String title, int shopId) {
        Intent intent = new Intent(context, CommodityListActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SHOP_ID, shopId);
        context.startActivity(intent);
    }
}
