/*
 * Gives the tab-page base class two titles and the page for each tab; the title order must match
 * createFragment, where position 0 is goods and any other position is stores.
 */
package com.veldania.zmall.ui.fragment.setting;

import android.support.v4.app.Fragment;

import com.veldania.zmall.ui.fragment.TabPageFragment;

/**
 * 我的收藏：商品、店铺两个标签页
 */
public class CollectionFragment extends TabPageFragment {

    @Override
    public String[] getTitles() {
        return new String[]{"商品", "店铺"};
    }

    @Override
    protected Fragment createFragment(int pos) {
        if (pos == 0) {
            return MyFavGoodsFragment.newInstance();
        }
        return MyFavStoreFragment.newInstance();
    }
}
