/*
 * Tests the flash-sale lists against the test server. It covers the running list with its header,
 * countdown and prices, and the link from a row to its goods page. It also covers the upcoming
 * list opened from the header, the older status-based list, and the empty case where the header is
 * hidden and the countdown reads 已结束.
 */
package com.veldania.zmall.ui.fragment.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class NLimitTimeBuyingFragmentTest extends MallTest {

    /**
     * Pops the next started intent; calls must follow the order in which the pages were started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Starts the fragment through CommonActivity.start with the given extras, then builds the
     * CommonActivity from the recorded intent.
     */
    private static CommonActivity open(Class fragment, Intent extras) {
        CommonActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "限时抢购", fragment, extras);
        return Robolectric.buildActivity(CommonActivity.class, next()).setup().get();
    }

    /**
     * Both fragment classes used here are read through BasePageListFragment to reach their list
     * adapter.
     */
    private static BaseListAdapter adapter(CommonActivity page) {
        return ((com.veldania.zmall.ui.fragment.BasePageListFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).getAdapter();
    }

    private static String text(CommonActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Running list with its countdown and discount; a row opens its goods; "即将开抢" opens the upcoming list. */
    @Test
    public void runningAndUpcoming() {
        CommonActivity page = open(NLimitTimeBuyingFragment.class, new Intent());
        BaseListAdapter adapter = adapter(page);
        waitUntil(() -> adapter.getCount() == 3);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_header).getVisibility());
        assertEquals("即将开抢", text(page, R.id.tv_status));
        String time = text(page, R.id.tv_comment_time);
        // The running countdown is expected just under three hours, from 02时50分 to 02时59分.
        assertTrue(time, time.matches("距结束02时5\\d分\\d\\d秒"));
        // Advancing the main looper's clock by 2 seconds must change the countdown text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(time, text(page, R.id.tv_comment_time));
        ListView lv = page.findViewById(R.id.loadmore_lv);
        assertTrue(texts(adapter.getView(0, null, lv)).containsAll(java.util.Arrays.asList("有机苹果 5斤装", "￥29.90")));

        lv.performItemClick(lv.getChildAt(1), 1, 1);
        assertEquals(String.format(ApiUrls.GOODS_DETAIL_URL, "7"), next().getStringExtra("url"));

        page.findViewById(R.id.tv_status).performClick();
        // The status link started the upcoming page, so its intent is next in the queue.
        CommonActivity upcoming = Robolectric.buildActivity(CommonActivity.class, next()).setup().get();
        BaseListAdapter soon = adapter(upcoming);
        waitUntil(() -> soon.getCount() == 2);
        assertEquals(View.GONE, upcoming.findViewById(R.id.tv_status).getVisibility());
        assertTrue(text(upcoming, R.id.tv_comment_time).startsWith("距开始09时5"));
        // The first page's list view serves only as the parent for inflating the row.
        assertEquals(View.GONE, soon.getView(0, null, lv).findViewById(R.id.tv_oversell).getVisibility());

        // Three hours later, the running countdown, which started below three hours, must read
        // 已结束.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        assertEquals("已结束", text(page, R.id.tv_comment_time));
    }

    /** The older list by status: rows open the limit-buy page; an empty status → "已结束", header hidden. */
    @Test
    public void byStatusAndEmpty() {
        CommonActivity page = open(LimitTimeBuyingFragment.class, new Intent().putExtra("status", 1));
        BaseListAdapter adapter = adapter(page);
        waitUntil(() -> adapter.getCount() == 2);
        assertEquals("即将开始", text(page, R.id.tv_status));
        ListView lv = page.findViewById(R.id.loadmore_lv);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        assertEquals(String.format(ApiUrls.LIMIT_BUY_DETAIL_URL, "8"), next().getStringExtra("url"));

        // Empties the second limitBuy group's two goods, higher index first, so that the first
        // removal does not shift the other.
        server.data().getAsJsonArray("limitBuy").get(1).getAsJsonObject().getAsJsonArray("goods").remove(1);
        server.data().getAsJsonArray("limitBuy").get(1).getAsJsonObject().getAsJsonArray("goods").remove(0);
        // Opened with type 1, the list is expected to be empty: the countdown reads 已结束, the
        // header is gone and the empty text is shown.
        CommonActivity empty = open(NLimitTimeBuyingFragment.class, new Intent().putExtra("type", 1));
        waitUntil(() -> "已结束".equals(text(empty, R.id.tv_comment_time)));
        assertEquals(View.GONE, empty.findViewById(R.id.rl_header).getVisibility());
        assertTrue(texts(empty.findViewById(R.id.pb_helper)).contains("暂无抢购商品"));
    }
}
