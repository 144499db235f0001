/*
 * Tests the help centre inside CommonActivity. The caller activity only supplies the intent that
 * CommonActivity.start records. The list fills with five entries from the test server, and the
 * fourth row's single title is checked. A click on that row's rl_id view must open the detail page
 * with the entry's id in the URL.
 */
package com.veldania.zmall.ui.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HelpCenterFragmentTest extends MallTest {

    /** The help centre lists the server's entries; an entry opens its detail page. */
    @Test
    public void helpEntryOpensDetail() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonActivity.start(caller, "帮助中心", HelpCenterFragment.class);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        HelpCenterFragment help = (HelpCenterFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        BaseListAdapter adapter = help.getAdapter();
        waitUntil(() -> adapter.getCount() == 5);
        ListView list = (ListView) help.getView().findViewById(R.id.loadmore_lv);
        // Position 3 is the fourth entry, whose id is 4, as the detail URL check below shows.
        View row = adapter.getView(3, null, list);
        // The list's string form shows the row holds exactly one text, the entry's title.
        assertEquals("[退货退款流程]", texts(row).toString());
        help.setLoadingState(false, false);   // loading finished: the list stays shown
        assertEquals(View.VISIBLE, list.getVisibility());

        // The click goes to the rl_id view inside the row, not through the list's item click.
        row.findViewById(R.id.rl_id).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(String.format(ApiUrls.HELP_DETAIL_URL, "4"), detail.getStringExtra("url"));
    }
}
