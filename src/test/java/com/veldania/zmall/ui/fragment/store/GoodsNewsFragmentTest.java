/*
 * Checks the more-services screen. Its return-records entry must name BackGoodsRecordsFragment in
 * the started intent. Its news entry opens GoodsNewsFragment, whose rows show top and unread marks
 * until a notice is opened.
 */
package com.veldania.zmall.ui.fragment.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.MoreServiceActivity;
import com.veldania.zmall.ui.fragment.backgoods.BackGoodsRecordsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class GoodsNewsFragmentTest extends MallTest {

    /**
     * Builds a fresh row for the position without a recycled view and reads its marks as text:
     * "top " when the top icon is visible, then "new" or "read" from the new icon; a pinned unread
     * notice, for example, gives "top new".
     */
    private static String marks(BaseListAdapter adapter, ListView list, int position) {
        View row = adapter.getView(position, null, list);
        return (row.findViewById(R.id.iv_is_top).getVisibility() == View.VISIBLE ? "top " : "")
                + (row.findViewById(R.id.iv_is_new).getVisibility() == View.VISIBLE ? "new" : "read");
    }

    /** More services opens the news; top and unread marks; opening a notice marks it read. */
    @Test
    public void newsShowsMarksAndOpeningMarksRead() {
        MoreServiceActivity more = Robolectric.buildActivity(MoreServiceActivity.class).setup().get();
        more.findViewById(R.id.backgoodsrecords).performClick();
        Intent records = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BackGoodsRecordsFragment.class.getName(), records.getStringExtra("fragment"));
        more.findViewById(R.id.kuaixun).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        GoodsNewsFragment news = (GoodsNewsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        BaseListAdapter adapter = news.getAdapter();
        // Waits for four notices to load before reading any row.
        waitUntil(() -> adapter.getCount() == 4);
        ListView list = (ListView) news.getView().findViewById(R.id.loadmore_lv);
        assertEquals("top new|new", marks(adapter, list, 0) + "|" + marks(adapter, list, 1));

        // Clicking row 1 opens the notice detail page for id 2 and must clear that row's new mark,
        // while row 0 keeps both of its marks.
        list.performItemClick(adapter.getView(1, null, list), 1, 1);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(String.format(ApiUrls.NOTICE_DETAIL_URL, "2"), detail.getStringExtra("url"));
        assertEquals("top new|read", marks(adapter, list, 0) + "|" + marks(adapter, list, 1));
    }
}
