/*
 * Drives the logged-in favourites screen against the test mall server. It opens CollectionFragment
 * through CommonActivity and waits for its goods and store tabs to load. It then checks that rows
 * open the goods web page or the store screen, and that removing a row through the context menu
 * changes both the list and the server's stored favourites. When the server has no such favourite,
 * the row stays and the server's message is shown.
 */
package com.veldania.zmall.ui.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.veldania.zmall.MallTest;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.bean.Store;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.StoreActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CollectionFragmentTest extends MallTest {

    /**
     * Pops the next intent started anywhere in the app; each call consumes one, so calls must
     * follow the order in which the activities were started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Long-presses the row and picks "remove" from the context menu. */
    private static void remove(ListView lv, int row) {
        // The test relies on the context menu showing as the latest AlertDialog, with remove as
        // its first item.
        lv.showContextMenuForChild(lv.getChildAt(row));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    /**
     * Reads the server's live favourite list for the first user in its data, which the assertions
     * take to be the logged-in zhangsan.
     */
    private static JsonArray favs(String list) {
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray(list);
    }

    /** Goods and store tabs; long-press remove deletes on the server; rows open the goods page / store. */
    @Test
    public void favouritesListOpenAndRemove() {
        login("zhangsan", "123456");
        CommonActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "我的收藏", CollectionFragment.class);
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class, next()).setup().get();
        CollectionFragment collection = (CollectionFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The tab fragments are taken by position: goods first, stores second.
        List<Fragment> tabs = collection.getChildFragmentManager().getFragments();
        MyFavGoodsFragment goods = (MyFavGoodsFragment) tabs.get(0);
        MyFavStoreFragment stores = (MyFavStoreFragment) tabs.get(1);
        // Loading is asynchronous, so the test waits for 3 goods and 2 stores before touching any
        // row.
        waitUntil(() -> goods.getAdapter().getCount() == 3 && stores.getAdapter().getCount() == 2);
        ListView goodsList = goods.getView().findViewById(R.id.loadmore_lv);
        ListView storeList = stores.getView().findViewById(R.id.loadmore_lv);

        // The item is read before the click so that the expected URL can be built from its id.
        Goods first = (Goods) goods.getAdapter().getItem(0);
        goodsList.performItemClick(goodsList.getChildAt(0), 0, 0);
        Intent intent = next();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(String.format(ApiUrls.GOODS_DETAIL_URL, first.getGd_id()), intent.getStringExtra("url"));
        Store store = (Store) stores.getAdapter().getItem(1);
        storeList.performItemClick(storeList.getChildAt(1), 1, 1);
        intent = next();
        assertEquals(StoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(store.getShop_id(), intent.getIntExtra(StoreActivity.EXTRA_SHOP_ID, 0));

        remove(goodsList, 0);
        waitUntil(() -> goods.getAdapter().getCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, favs("favGoods").size());
        // Removing a goods favourite must leave the store tab unchanged.
        assertEquals(2, stores.getAdapter().getCount());

        remove(storeList, 1);
        waitUntil(() -> stores.getAdapter().getCount() == 1);
        assertEquals(1, favs("favStores").size());
        assertEquals(2, goods.getAdapter().getCount());
        // The one store left in the list must be the one the server still holds.
        assertEquals(((Store) stores.getAdapter().getItem(0)).getShop_id(),
                favs("favStores").get(0).getAsJsonObject().get("shop_id").getAsInt());
    }

    /** Removing a favourite the server no longer holds → its message, the row stays. */
    @Test
    public void removeFailureKeepsTheRow() {
        login("zhangsan", "123456");
        CommonActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "我的收藏", CollectionFragment.class);
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class, next()).setup().get();
        MyFavGoodsFragment goods = (MyFavGoodsFragment) ((CollectionFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).getChildFragmentManager().getFragments().get(0);
        waitUntil(() -> goods.getAdapter().getCount() == 3);
        // Emptying the user's favourite goods on the server while the 3 rows stay on screen makes
        // the next delete name a favourite the server no longer has.
        favs("favGoods").remove(0);
        favs("favGoods").remove(0);
        favs("favGoods").remove(0);
        remove(goods.getView().findViewById(R.id.loadmore_lv), 0);
        waitUntil(() -> "未收藏".equals(ShadowToast.getTextOfLatestToast()));
        // The failed delete keeps all 3 rows.
        assertEquals(3, goods.getAdapter().getCount());
    }
}
