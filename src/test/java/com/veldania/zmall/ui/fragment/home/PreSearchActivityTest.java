/*
 * Tests two search screens: PreSearchActivity, which hosts the hot and recent words fragment, and
 * SearchFragment with its recent and hot tabs inside CommonActivity. Both tests seed two recent
 * words before building the activity and read each search back from a started intent. searched
 * checks that the target is SearchListActivity and returns the "word" extra.
 */
package com.veldania.zmall.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.ListView;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.config.PrefKeys;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.util.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PreSearchActivityTest extends MallTest {

    private static String searched(PreSearchActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("word");
    }

    /**
     * The pre-search screen from the home page's search box lists hot and recent words; a word
     * or enter searches (the first hot word when the box is empty), "clear" empties the recent
     * words.
     */
    @Test
    public void preSearchListsWordsSearchesAndClears() {
        PrefUtils.putString(RuntimeEnvironment.getApplication(), PrefKeys.RecentSearchKeys.RECENT_SEARCHES, "[\"龙井\",\"茶\"]");
        // show_toolbar is true, as when the home search box opens this screen; the words fragment
        // is found by the layout id pre_search_fragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreSearchActivity.class).putExtra("show_toolbar", true);
        PreSearchActivity pre = Robolectric.buildActivity(PreSearchActivity.class, intent).setup().get();
        LylHotAndRecentSearchFragment words = (LylHotAndRecentSearchFragment)
                pre.getSupportFragmentManager().findFragmentById(R.id.pre_search_fragment);
        waitUntil(() -> words.mHotSearchGird.getAdapter() != null);
        // The search box must hold focus as soon as the screen opens.
        assertTrue(words.mEtSearch.hasFocus());
        words.mHotSearchGird.performItemClick(null, 2, 2);
        assertEquals("龙井", searched(pre));
        words.mRecentSearchGird.performItemClick(null, 1, 1);
        assertEquals("茶", searched(pre));
        // Enter with an empty box searches the first hot word instead of an empty string.
        words.mEtSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("有机苹果", searched(pre));
        words.mTvClear.performClick();
        assertEquals(0, words.mRecentSearchGird.getAdapter().getCount());
        // Clearing stores "" under the key, so the read returns that and not the null default.
        assertEquals("", PrefUtils.getString(pre, PrefKeys.RecentSearchKeys.RECENT_SEARCHES, null));
    }

    /** SearchFragment in CommonActivity has the recent tab, which can be cleared, and the hot tab. */
    @Test
    public void searchTabsInCommonActivity() {
        PrefUtils.putString(RuntimeEnvironment.getApplication(), PrefKeys.RecentSearchKeys.RECENT_SEARCHES, "[\"龙井\",\"茶\"]");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The plain host only supplies the intent that CommonActivity.start records; the
        // CommonActivity is built from it.
        CommonActivity.start(host, "搜索", SearchFragment.class);
        CommonActivity common = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        SearchFragment tabs = (SearchFragment) common.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ListView recent = null;
        // The recent tab is picked out of the child fragments by type; if none is attached, recent
        // stays null and the count check fails.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            recent = f instanceof RecentSearchFragment ? ((RecentSearchFragment) f).mRecentSearchList : recent;
        }
        // Two stored words plus one footer row that holds the clear button.
        assertEquals(2 + 1, recent.getCount());
        recent.performItemClick(null, 0, 0);
        assertEquals("龙井", shadowOf(common).getNextStartedActivity().getStringExtra("word"));
        recent.performItemClick(null, 2, 2);   // the footer row beside its clear button
        // Clicking the footer row itself starts no activity.
        assertNull(shadowOf(common).getNextStartedActivity());
        // The clear button is clicked on a footer row freshly drawn by the adapter; afterwards
        // only the footer is left, so the count is 1.
        recent.getAdapter().getView(2, null, recent).findViewById(R.id.imageButton).performClick();
        assertEquals(1, recent.getCount());
        assertEquals("", PrefUtils.getString(common, PrefKeys.RecentSearchKeys.RECENT_SEARCHES, null));

        // The hint leaves the default string once the hot words arrive, and it becomes the first
        // hot word.
        waitUntil(() -> !tabs.mEtSearch.getHint().toString().equals(common.getString(R.string.et_search)));
        assertEquals("有机苹果", tabs.mEtSearch.getHint().toString());
        tabs.mEtSearch.setText("普洱");
        // Typed text takes precedence over the hint when enter is pressed.
        tabs.mEtSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("普洱", shadowOf(common).getNextStartedActivity().getStringExtra("word"));
    }
}
