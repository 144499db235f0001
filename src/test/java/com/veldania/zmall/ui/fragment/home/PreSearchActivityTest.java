package com.veldania.zmall.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.ListView;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.adapter.HotAndRecentAdapter;
import com.veldania.zmall.config.PrefKeys;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.util.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PreSearchActivityTest extends MallTest {

    /**
     * J6: the pre-search screen lists hot and recent words and enter searches (the first hot word
     * when the box is empty); SearchFragment in CommonActivity has the recent tab, which can be
     * cleared, and the hot tab.
     */
    @Test
    public void preSearchListsWordsSearchesAndClears() {
        PrefUtils.putString(RuntimeEnvironment.getApplication(), PrefKeys.RecentSearchKeys.key, "[\"龙井\",\"茶\"]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreSearchActivity.class).putExtra("show_toolbar", true);
        PreSearchActivity pre = Robolectric.buildActivity(PreSearchActivity.class, intent).setup().get();
        HotAndRecentSearchFragment words = (HotAndRecentSearchFragment)
                pre.getSupportFragmentManager().findFragmentById(R.id.pre_search_fragment);
        waitUntil(() -> words.hotWords != null);
        HotAndRecentAdapter adapter = (HotAndRecentAdapter) words.recyclerView.getAdapter();
        assertEquals(1 + 8 + 1 + 2 + 1, adapter.getItemCount());
        assertEquals("茶", adapter.getItemTitle(11));
        words.mEtSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Intent search = shadowOf(pre).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("有机苹果", search.getStringExtra("word"));

        CommonActivity.start(pre, "搜索", SearchFragment.class);
        CommonActivity common = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(pre).getNextStartedActivity()).setup().get();
        SearchFragment tabs = (SearchFragment) common.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ListView recent = null;
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            recent = f instanceof RecentSearchFragment ? ((RecentSearchFragment) f).mRecentSearchList : recent;
        }
        assertEquals(2 + 1, recent.getCount());
        recent.performItemClick(null, 0, 0);
        assertEquals("龙井", shadowOf(common).getNextStartedActivity().getStringExtra("word"));
        recent.getAdapter().getView(2, null, recent).findViewById(R.id.imageButton).performClick();
        assertEquals(1, recent.getCount());
        assertEquals("", PrefUtils.getString(common, PrefKeys.RecentSearchKeys.key, null));

        waitUntil(() -> !tabs.mEtSearch.getHint().toString().equals(common.getString(R.string.et_search)));
        assertEquals("有机苹果", tabs.mEtSearch.getHint().toString());
        tabs.mEtSearch.setText("普洱");
        tabs.mEtSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("普洱", shadowOf(common).getNextStartedActivity().getStringExtra("word"));
    }
}
