/*
 * Tests the all-orders list opened from the account page through openFromMyPage. open waits for a
 * first page of ten orders and keeps the fragment and its load-more list in fields. position finds
 * an order's index by id, row draws that order through the adapter, and onServer looks the id up
 * in the test server's data, so a delete can be checked where it happens. Each test opens its own
 * screen.
 */
package com.veldania.zmall.ui.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.veldania.zmall.MyPageTest;
import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.componet.LoadMoreListView;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AllOrdersFragmentTest extends MyPageTest {
    private AllOrdersFragment fragment;
    private ListView listView;

    private void open() {
        fragment = (AllOrdersFragment) openFromMyPage(R.id.all_orders)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitUntil(() -> fragment.getAdapter().getCount() == 10);
        listView = fragment.getView().findViewById(R.id.loadmore_lv);
    }

    private int position(String orderId) {
        int i = 0;
        // The order must be in the adapter: the loop stops only on a match.
        while (!((BackGoodsRecords) fragment.getAdapter().getItem(i)).getOrder_id().equals(orderId)) {
            i++;
        }
        return i;
    }

    /** The row of an order, drawn into convertView (null: a new one). */
    private View row(String orderId, View convertView) {
        // The position is looked up on each call, so the row follows the adapter's current
        // contents.
        return fragment.getAdapter().getView(position(orderId), convertView, listView);
    }

    private boolean onServer(String orderId) {
        for (JsonElement o : server.data().getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("order_id").getAsString().equals(orderId)) {
                return true;
            }
        }
        return false;
    }

    /** Two pages of orders; each state's link; the rubbish icon deletes a completed order on the server. */
    @Test
    public void listLinksAndDelete() {
        open();
        LoadMoreListView more = (LoadMoreListView) listView;
        // A touch-scroll state, then first 5 and visible 6 out of 11, puts the last visible row at
        // the end (5 + 6 = 11) and asks for the next page; that page adds one order, making 11.
        more.onScrollStateChanged(more, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        more.onScroll(more, 5, 6, 11);
        waitUntil(() -> fragment.getAdapter().getCount() == 11);

        // The row view, its position and id 0 go to the list's item click; the detail URL is
        // formatted with the order id.
        listView.performItemClick(row("1003", null), position("1003"), 0);
        assertEquals(String.format(ApiUrls.ORDER_DETAIL_URL, "1003"), nextUrl());
        // Pending-payment order 1002: its picture area opens the detail page, and pay now opens
        // the pay page with the id in a bracketed list, "[1002]".
        row("1002", null).findViewById(R.id.waitpay_dingdan_pic_num).performClick();
        assertEquals(String.format(ApiUrls.ORDER_DETAIL_URL, "1002"), nextUrl());
        row("1002", null).findViewById(R.id.ll_pay_now).performClick();
        assertEquals(String.format(ApiUrls.PAY_PGSTR_URL, "[1002]"), nextUrl());
        // On order 1004 the same button opens express tracking instead, so the button's action
        // depends on the order's state.
        row("1004", null).findViewById(R.id.ll_pay_now).performClick();
        assertEquals(String.format(ApiUrls.EXPRESS_URL, "1004"), nextUrl());
        View cancelled = row("1008", null);
        assertTrue(texts(cancelled).contains("订单已取消"));
        // On a cancelled order the button opens the return-progress fragment with canceltype "1".
        cancelled.findViewById(R.id.ll_pay_now).performClick();
        Intent progress = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BackGoodsProgFragment.class.getName(), progress.getStringExtra("fragment"));
        assertEquals("1", progress.getStringExtra("canceltype"));

        View done = row("1005", null);
        assertTrue(texts(done).contains("已完成"));
        // In a completed row the status view carries the delete action; afterwards the list
        // reloads to ten orders and the order is gone from the server data.
        done.findViewById(R.id.order_status).performClick();
        waitUntil(() -> fragment.getAdapter().getCount() == 10);
        assertFalse(onServer("1005"));
    }

    /** A row drawn again for another order keeps no rubbish action from the completed order it showed. */
    @Test
    public void reusedRowKeepsNoDeleteAction() {
        open();
        // The row is drawn for 1005 first and then reused for 1001; a false return from
        // performClick means no click listener remains on the status view.
        View reused = row("1001", row("1005", null));
        assertFalse(reused.findViewById(R.id.order_status).performClick());
    }
}
