/*
 * Covers the store screens against the test server: the store list leading to one store, its
 * header and goods grid, the favourite toggle and the more button, then favourite state under a
 * session and after logout, and a shop id with no store. Screens are opened by calling a start
 * helper on a throwaway Activity and building the target from the intent it recorded. Favourite
 * changes are checked both on the button and in the server's own data.
 */
package com.veldania.zmall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.veldania.zmall.MallTest;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.fragment.store.StoreListFragment;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StoreActivityTest extends MallTest {

    /** As a finger uses it: out of touch mode the grid would pass its selection to the header's button. */
    @Before
    public void touchMode() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static StoreActivity store(int shopId) {
        StoreActivity.startForShop(Robolectric.buildActivity(Activity.class).setup().get(), shopId);
        return Robolectric.buildActivity(StoreActivity.class, next()).setup().get();
    }

    /**
     * The favourite stores of the first user in the server's data; counting them shows whether a
     * favourite tap reached the server.
     */
    private static JsonArray favStores() {
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("favStores");
    }

    /** Store list → a store: header, goods grid, favourite on and off, "more" opens its goods. */
    @Test
    public void storeListToStore() {
        login("zhangsan", "123456");
        StoreListActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class, next()).setup().get();
        BaseListAdapter stores = ((StoreListFragment) list.getSupportFragmentManager()
                .findFragmentById(R.id.store_list_fragment)).getAdapter();
        // The list shows three stores; row 1 is the one opened below.
        waitUntil(() -> stores.getCount() == 3);
        ListView lv = list.findViewById(R.id.loadmore_lv);
        assertTrue(texts(stores.getView(1, null, lv)).contains("千岛湖农场"));
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, next()).setup().get();
        // A non-null shareButton is taken as the sign that the store has loaded; that button is
        // also the favourite toggle.
        waitUntil(() -> store.shareButton != null);
        assertEquals("千岛湖农场", ((TextView) store.findViewById(R.id.tv_store_name)).getText().toString());
        ListAdapter grid = ((GridView) store.findViewById(R.id.gv_store)).getAdapter();
        int goods = 0;
        int first = -1;
        // Null grid items are skipped, so only goods are counted, and first keeps the index of the
        // first one.
        for (int i = 0; i < grid.getCount(); i++) {
            if (grid.getItem(i) != null) {
                goods++;
                first = first < 0 ? i : first;
            }
        }
        assertEquals(5, goods);
        GridView gv = store.findViewById(R.id.gv_store);
        gv.performItemClick(null, first, first);
        assertEquals(String.format(ApiUrls.GOODS_DETAIL_URL, ((Goods) grid.getItem(first)).getGd_id()),
                next().getStringExtra("url"));

        assertFalse(store.shareButton.isSelected());
        // The store starts unfavoured; one tap favours it, taking the user's two favourites to
        // three, and a second tap removes it again.
        store.shareButton.performClick();
        waitUntil(store.shareButton::isSelected);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, favStores().size());
        store.shareButton.performClick();
        waitUntil(() -> !store.shareButton.isSelected());
        assertEquals(2, favStores().size());

        // Scrolling to the last grid position makes the more button findable; it opens the
        // commodity list with this store's title and shop id 2.
        gv.setSelection(grid.getCount() - 1);
        waitUntil(() -> store.findViewById(R.id.btn_store_more) != null);
        store.findViewById(R.id.btn_store_more).performClick();
        Intent more = next();
        assertEquals(CommodityListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("千岛湖农场", more.getStringExtra("title"));
        assertEquals(2, more.getIntExtra("shopId", 0));
    }

    /** A favourite store shows selected; once the session ends the button asks for a login; an unknown store → message. */
    @Test
    public void favouriteStateAndLogin() {
        login("zhangsan", "123456");
        StoreActivity.startForShop(Robolectric.buildActivity(Activity.class).setup().get(), 3);
        ActivityController<StoreActivity> controller = Robolectric.buildActivity(StoreActivity.class, next()).setup();
        StoreActivity store = controller.get();
        waitUntil(() -> store.shareButton != null);
        // Shop 3 is already among the user's favourites, so the button starts selected.
        assertTrue(store.shareButton.isSelected());

        AppControler.getInstance().logout();
        // The test pauses and resumes after logout so the tap lands on a resumed screen with no
        // session.
        controller.pause().resume();
        store.shareButton.performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        // Shop 9 yields no store; the test waits for the not-found toast.
        store(9);
        waitUntil(() -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
