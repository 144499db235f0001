/*
 * Tests the hot and recent search tab of MainActivity. Recent words are seeded in preferences as a
 * JSON array before the activity is built, and hot words come from the test server. searchTab
 * switches the TabHost to index 2 and waits for the fragment. searched removes the next started
 * intent, checks that it targets SearchListActivity and returns its "word" extra.
 * clearWithoutHistory runs the same tab with nothing stored.
 */
package com.veldania.zmall.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TabHost;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.config.PrefKeys;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.util.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LylHotAndRecentSearchFragmentTest extends MallTest {

    private static LylHotAndRecentSearchFragment searchTab(MainActivity activity) {
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content)
                instanceof LylHotAndRecentSearchFragment);
        return (LylHotAndRecentSearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /**
     * Each call consumes one started intent, so calls must follow the searches in the order they
     * were made.
     */
    private static String searched(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("word");
    }

    /** Hot words from the server, recent words from preferences; a tap or enter searches; "clear" empties the recent words. */
    @Test
    public void searchTabShowsWordsSearchesAndClears() {
        // Written before MainActivity is built so the fragment finds two recent words when it
        // reads preferences.
        PrefUtils.putString(RuntimeEnvironment.getApplication(), PrefKeys.RecentSearchKeys.RECENT_SEARCHES, "[\"龙井\",\"茶\"]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LylHotAndRecentSearchFragment tab = searchTab(activity);
        waitUntil(() -> tab.mHotSearchGird.getAdapter() != null);
        // Eight hot words from the server data, two recent words from the seeded array; the hot
        // count is checked only once the adapter exists.
        assertEquals(8, tab.mHotSearchGird.getAdapter().getCount());
        assertEquals(2, tab.mRecentSearchGird.getAdapter().getCount());

        // The hot word at position 2 is expected to equal the first recent word; the id argument
        // simply mirrors the position.
        tab.mHotSearchGird.performItemClick(null, 2, 2);
        assertEquals("龙井", searched(activity));
        tab.mRecentSearchGird.performItemClick(null, 1, 1);
        assertEquals("茶", searched(activity));
        tab.mEtSearch.setText("黄酒");
        // Only an ENTER key-up is dispatched; the search uses the typed text.
        tab.mEtSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("黄酒", searched(activity));

        tab.mTvClear.performClick();
        assertEquals(0, tab.mRecentSearchGird.getAdapter().getCount());
        // Clearing stores an empty string under the key rather than removing it, so the read
        // returns "" and not the null default.
        assertEquals("", PrefUtils.getString(activity, PrefKeys.RecentSearchKeys.RECENT_SEARCHES, null));
    }

    /** "Clear" with no recent words stored leaves the tab working. */
    @Test
    public void clearWithoutHistory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LylHotAndRecentSearchFragment tab = searchTab(activity);
        // With no key stored, the recent grid still has an adapter, and clear leaves it at zero
        // without error.
        tab.mTvClear.performClick();
        assertEquals(0, tab.mRecentSearchGird.getAdapter().getCount());
    }
}
