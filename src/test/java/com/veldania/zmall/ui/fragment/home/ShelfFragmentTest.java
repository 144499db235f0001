package com.veldania.zmall.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.bean.Shelf;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.SearchListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShelfFragmentTest extends MallTest {

    /** J4: categories from the server, a category shows its sub-list, a sub-category opens its goods, the search box the search screen. */
    @Test
    public void shelfListsCategoriesAndOpensGoods() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ShelfFragment);
        ShelfFragment shelf = (ShelfFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        waitUntil(() -> shelf.categoryAdapter.getCount() == 3);
        assertEquals("水果", ((Shelf) shelf.detailAdapter.getItem(0)).getShelf_name());

        shelf.mShelfCatList.performItemClick(null, 2, 2);
        assertEquals("茶叶", ((Shelf) shelf.detailAdapter.getItem(0)).getShelf_name());
        shelf.mShelfDetailList.performItemClick(null, 0, 0);
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(31, goods.getIntExtra("shelfId", 0));

        shelf.getView().findViewById(R.id.search).performClick();
        assertEquals(PreSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
