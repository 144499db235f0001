/*
 * Drives SearchListActivity against the test server: a word search and its result ids, the
 * big-picture switch, the filter drawer and the params it builds, recent-search history in
 * preferences, and paging. Activities are built from intents that carry either a word or a shelf
 * id. Each wait for loaded results compares the commodity ids read from the fragment's items,
 * because answers reach the screen only as waitUntil runs the main looper.
 */
package com.veldania.zmall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.bean.Commodity;
import com.veldania.zmall.bean.FilterItem;
import com.veldania.zmall.componet.LoadMoreListView;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.config.PrefKeys;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.util.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SearchListActivityTest extends MallTest {

    private static SearchListActivity open(Intent intent) {
        return Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
    }

    private static SearchListActivity search(String word) {
        return open(new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class).putExtra("word", word));
    }

    /**
     * Reads the goods ids in the order of commodityFragment.items; tests compare this list to know
     * that the results of a given request are on screen.
     */
    private static List<String> ids(SearchListActivity activity) {
        List<String> ids = new ArrayList<String>();
        for (Object c : activity.commodityFragment.items) {
            ids.add(((Commodity) c).getGd_id());
        }
        return ids;
    }

    /**
     * Recent searches are kept as one JSON array string under a single preference key; the empty
     * default comes back when nothing is stored.
     */
    private static String history() {
        return PrefUtils.getString(RuntimeEnvironment.getApplication(), PrefKeys.RecentSearchKeys.RECENT_SEARCHES, "");
    }

    /** Results for the word, big pictures from the menu or the list's button, the in-stock box re-runs the search, a result opens its goods page. */
    @Test
    public void searchShowsFiltersAndOpensGoods() {
        // One search gives three results and records the word as the only history entry.
        SearchListActivity activity = search("茶");
        waitUntil(() -> ids(activity).equals(Arrays.asList("6", "9", "10")));
        assertEquals("[\"茶\"]", history());

        // The toolbar item toggles big-picture mode, which pairs goods two to a row: 3 results
        // make 2 rows, and a second toggle brings back 3 rows.
        activity.mToolbar.getMenu().performIdentifierAction(R.id.action_menu, 0);
        assertEquals(2, activity.commodityFragment.getAdapter().getCount());
        activity.mToolbar.getMenu().performIdentifierAction(R.id.action_menu, 0);
        assertEquals(3, activity.commodityFragment.getAdapter().getCount());

        // the filter button slides the drawer out; drawer animations don't run here, so finish them at once
        activity.findViewById(R.id.tv_commodity_filter).performClick();
        activity.mDrawerLayout.openDrawer(activity.mLvDrawer, false);
        assertEquals(3, activity.mLvExpandview.getExpandableListAdapter().getGroupCount());
        ((CheckBox) activity.findViewById(R.id.cb_select)).setChecked(true);
        // Closing the drawer after ticking the box re-runs the search, narrowing the three results
        // to two.
        activity.mDrawerLayout.closeDrawer(activity.mLvDrawer, false);
        waitUntil(() -> ids(activity).equals(Arrays.asList("6", "9")));

        ListView list = (ListView) activity.findViewById(R.id.loadmore_lv);
        // Position 1 is the second result, id 9, so the goods page url must be built from 9.
        list.performItemClick(null, 1, 1);
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(String.format(ApiUrls.GOODS_DETAIL_URL, "9"), goods.getStringExtra("url"));

        activity.findViewById(R.id.iv_commodity_change).performClick();   // the list's own big-picture button
        // Back in big-picture mode, the two remaining results fit in one row.
        assertEquals(1, activity.commodityFragment.getAdapter().getCount());
    }

    /** Recent searches: a new word goes first, a repeated word moves to the front, at most 9 kept. */
    @Test
    public void searchHistoryKeepsNineNewestWithoutRepeats() {
        // Nine words fill the history, the most it keeps, so the next new word must push out the
        // oldest.
        PrefUtils.putString(RuntimeEnvironment.getApplication(), PrefKeys.RecentSearchKeys.RECENT_SEARCHES,
                "[\"w1\",\"w2\",\"w3\",\"w4\",\"w5\",\"w6\",\"w7\",\"w8\",\"w9\"]");
        SearchListActivity activity = search("w5");
        // Searching w5, already stored, moves it to the front without adding a copy; the other
        // words keep their order.
        waitUntil(() -> history().startsWith("[\"w5\""));
        assertEquals("[\"w5\",\"w1\",\"w2\",\"w3\",\"w4\",\"w6\",\"w7\",\"w8\",\"w9\"]", history());

        activity.mSearch.setText("梨");
        // The key-up of Enter in the search box runs a new search for the typed word.
        activity.mSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> history().startsWith("[\"梨\""));
        // The new word goes first and w9, the oldest, drops off to keep nine entries.
        assertEquals("[\"梨\",\"w5\",\"w1\",\"w2\",\"w3\",\"w4\",\"w6\",\"w7\",\"w8\"]", history());

        SearchListActivity shelf = open(new Intent(RuntimeEnvironment.getApplication(),
                SearchListActivity.class).putExtra("shelfId", 31));
        waitUntil(() -> ids(shelf).equals(Arrays.asList("8", "9", "10")));
        // A shelf search by shelfId shows results but leaves history untouched, as the unchanged
        // front entry shows.
        assertTrue(history().startsWith("[\"梨\""));
    }

    /** The drawer's choices: several values of a multi-choice group, one of a single-choice group, a price range (one too large is refused). */
    @Test
    public void filterParamsCarryTheChosenValues() {
        SearchListActivity activity = search("");
        // The test waits for filterAdapter before touching the drawer, since the groups come from
        // the server.
        waitUntil(() -> activity.filterAdapter != null);
        activity.mDrawerLayout.openDrawer(activity.mLvDrawer, false);
        ExpandableListView groups = activity.mLvExpandview;
        int[][] clicks = {{0, 0}, {0, 1}, {1, 0}, {1, 1}};   // 产地 浙江, 云南; 包装 散装 then 礼盒
        // Each click expands its group first, because getFlatListPosition maps only children of
        // expanded groups to list positions.
        for (int[] click : clicks) {
            groups.expandGroup(click[0]);
            groups.performItemClick(null, groups.getFlatListPosition(
                    ExpandableListView.getPackedPositionForChild(click[0], click[1])), 0);
        }
        // Group 1 is single-choice: picking child 1 clears child 0.
        assertFalse(activity.filters.get(1).getFilterItems().get(0).isSelected());
        FilterItem price = activity.filters.get(2).getFilterItems().get(0);
        EditText low = groups.getExpandableListAdapter().getChildView(2, 0, true, null, groups).findViewById(R.id.et_l_pr);
        low.setText("99999999999");
        // Losing focus on the low-price field checks the entry; this eleven-digit value is refused
        // with a toast and the low price stays 0.
        low.getOnFocusChangeListener().onFocusChange(low, false);
        assertEquals("价格超出范围", ShadowToast.getTextOfLatestToast());
        assertEquals(0, price.getLowPrice());
        // A valid low price is set on the item directly to check how the params encode it.
        price.setLowPrice(150);
        price.setSelected(true);

        // inStock stays 0 because the box is not ticked in this test; attr lists the three chosen
        // value ids; price holds one range string, low bound 150 and no upper bound, written as
        // "150-".
        HashMap params = activity.buildFilterParams();
        assertEquals("0", params.get("inStock"));
        assertEquals("[202,101,102]", params.get("attr"));
        assertEquals("[\"150-\"]", params.get("price"));
        // Closing the drawer runs the filtered search.
        activity.mDrawerLayout.closeDrawer(activity.mLvDrawer, false);
        waitUntil(() -> ids(activity).equals(Arrays.asList("8", "9", "10")));
    }

    /** Paging: the second page is added to the first, also in big-picture mode (two goods a row). */
    @Test
    public void resultsPageByTen() {
        SearchListActivity activity = search("");
        // The first page holds ten results.
        waitUntil(() -> ids(activity).size() == 10);
        activity.mToolbar.getMenu().performIdentifierAction(R.id.action_menu, 0);
        LoadMoreListView list = (LoadMoreListView) activity.findViewById(R.id.loadmore_lv);
        // loadMore fetches the next page and appends it: 10 + 4 = 14, ids 1 through 14 in order.
        list.loadMore();
        waitUntil(() -> ids(activity).size() == 14);
        assertEquals("1", ids(activity).get(0));
        assertEquals("14", ids(activity).get(13));
        // In big-picture mode 14 goods make 7 rows of two; toggled back to list mode there are 14
        // rows.
        assertEquals(7, activity.commodityFragment.getAdapter().getCount());
        activity.mToolbar.getMenu().performIdentifierAction(R.id.action_menu, 0);
        assertEquals(14, activity.commodityFragment.getAdapter().getCount());
    }
}
