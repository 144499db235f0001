/*
 * Tests the category tab of MainActivity, TabHost index 1: the category and detail lists filled
 * from the test server, opening a sub-category's goods, and the search entry. retryLoadsCategories
 * stops the server before the activity is built, so the first load fails. It then restarts the
 * server on the same port, so a tap on the helper reaches the same address.
 */
package com.veldania.zmall.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import com.veldania.mallserver.MallServer;
import com.veldania.zmall.MallTest;
import com.veldania.zmall.bean.Shelf;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.SearchListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShelfFragmentTest extends MallTest {

    private static ShelfFragment shelfTab(MainActivity activity) {
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ShelfFragment);
        return (ShelfFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /** Categories from the server, a category shows its sub-list, a sub-category opens its goods, the search box the search screen. */
    @Test
    public void shelfListsCategoriesAndOpensGoods() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShelfFragment shelf = shelfTab(activity);
        // The server has three top categories, and the detail list starts with the first one's
        // sub-list.
        waitUntil(() -> shelf.categoryAdapter.getCount() == 3);
        // The layout gives the detail list more width than the category list.
        assertTrue(shelf.mShelfDetailList.getWidth() > shelf.mShelfCatList.getWidth());
        assertEquals("水果", ((Shelf) shelf.detailAdapter.getItem(0)).getShelf_name());

        // Choosing the third category replaces the detail adapter's content with that category's
        // sub-list.
        shelf.mShelfCatList.performItemClick(null, 2, 2);
        assertEquals("茶叶", ((Shelf) shelf.detailAdapter.getItem(0)).getShelf_name());
        shelf.mShelfDetailList.performItemClick(null, 0, 0);
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), goods.getComponent().getClassName());
        // 31 is the first sub-category's id in the server data; the default 0 would show a missing
        // extra.
        assertEquals(31, goods.getIntExtra("shelfId", 0));

        shelf.getView().findViewById(R.id.search).performClick();
        assertEquals(PreSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A failed load shows "retry"; a tap on it loads the categories once the server answers. */
    @Test
    public void retryLoadsCategories() {
        // The port is kept so the restarted server listens where the app already sends its
        // requests.
        int port = server.port();
        server.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShelfFragment shelf = shelfTab(activity);
        waitUntil(() -> texts(shelf.mPbHelper).contains("加载失败，点击重试"));
        server = MallServer.start(port);
        // A tap on the failed helper starts the load again; once three categories arrive, the
        // helper is hidden.
        shelf.mPbHelper.performClick();
        waitUntil(() -> shelf.categoryAdapter.getCount() == 3);
        assertEquals(View.GONE, shelf.mPbHelper.getVisibility());
    }
}
