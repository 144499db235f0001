/*
 * Tests the orders waiting to be shipped or received, opened from the account page; the server
 * gives two, one to be received and one to be shipped. The row to be received shows a confirm
 * button that leads to the pay-page URL with its order id in brackets. The row still to be shipped
 * hides that button, and a click on the row opens the order detail.
 */
package com.veldania.zmall.ui.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.veldania.zmall.MyPageTest;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;

import org.junit.Test;

import java.util.Arrays;

public class WaitGoodsFragmentTest extends MyPageTest {

    /** Orders to be shipped or received; confirm receipt opens its page, a row its detail. */
    @Test
    public void listConfirmAndDetail() {
        WaitGoodsFragment fragment = (WaitGoodsFragment) openFromMyPage(R.id.wait_goods)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitUntil(() -> fragment.getAdapter().getCount() == 2);
        ListView listView = fragment.getView().findViewById(R.id.loadmore_lv);
        View received = fragment.getAdapter().getView(0, null, listView);
        View shipping = fragment.getAdapter().getView(1, null, listView);
        assertTrue(texts(received).containsAll(Arrays.asList("D20240602002", "等待收货", "确认收货")));
        assertTrue(texts(shipping).containsAll(Arrays.asList("D20240602001", "等待发货")));
        // The pay-now area serves as the confirm-receipt button and is hidden for an order not yet
        // shipped.
        assertEquals(View.GONE, shipping.findViewById(R.id.ll_pay_now).getVisibility());

        received.findViewById(R.id.ll_pay_now).performClick();
        // Confirming receipt uses the same PAY_PGSTR_URL format as payment, with the list
        // "[1004]".
        assertEquals(String.format(ApiUrls.PAY_PGSTR_URL, "[1004]"), nextUrl());
        // The row shown as D20240602001 is order 1003 in the detail URL.
        listView.performItemClick(shipping, 1, 1);
        assertEquals(String.format(ApiUrls.ORDER_DETAIL_URL, "1003"), nextUrl());
    }
}
