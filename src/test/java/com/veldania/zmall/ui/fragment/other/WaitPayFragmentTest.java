/*
 * Tests the unpaid-orders list opened from the account page: two orders, each row's detail and
 * pay-now links, and checkout of the selected orders from the bottom bar, whose total follows the
 * ticked rows. open waits until both orders are in the adapter. The tests then draw rows through
 * the adapter and tick their boxes directly, so these boxes must drive the fragment's selection.
 */
package com.veldania.zmall.ui.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.veldania.zmall.MyPageTest;
import com.veldania.zmall.componet.LoadMoreListView;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WaitPayFragmentTest extends MyPageTest {
    private WaitPayFragment open() {
        CommonActivity activity = openFromMyPage(R.id.wait_payment);
        WaitPayFragment fragment = (WaitPayFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        waitUntil(() -> fragment.getAdapter().getCount() == 2);
        return fragment;
    }

    /** The unpaid orders; a row opens its detail, pay now and checkout of all open the pay pages. */
    @Test
    public void listPayAndCheckout() {
        WaitPayFragment fragment = open();
        ListView listView = fragment.getView().findViewById(R.id.loadmore_lv);
        View row = fragment.getAdapter().getView(0, null, listView);
        assertTrue(texts(row).contains("D20240601002"));

        listView.performItemClick(row, 0, 0);
        assertEquals(String.format(ApiUrls.ORDER_DETAIL_URL, "1002"), nextUrl());
        row.findViewById(R.id.ll_pay_now).performClick();
        assertEquals(String.format(ApiUrls.PAY_PGSTR_URL, "[1002]"), nextUrl());

        fragment.mLlPayNow.performClick();
        // With no order ticked, checkout shows a toast instead of starting a page.
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());
        fragment.mCbAllSelected.setChecked(true);
        fragment.mLlPayNow.performClick();
        // Select-all sends both ids in list order, 1002 then 1001.
        assertEquals(String.format(ApiUrls.CHECKOUT_URL, "[1002,1001]"), nextUrl());
    }

    /** A row's own box selects just that order for checkout; unticking it again leaves none; the money is the sum of the ticked orders. */
    @Test
    public void singleSelectionReachesCheckout() {
        WaitPayFragment fragment = open();
        ListView listView = fragment.getView().findViewById(R.id.loadmore_lv);
        // Row 1 is order 1001; its box comes from a freshly drawn row and must still change the
        // selection.
        CheckBox box = fragment.getAdapter().getView(1, null, listView).findViewById(R.id.cb_select);
        box.setChecked(true);
        fragment.mLlPayNow.performClick();
        assertEquals(String.format(ApiUrls.CHECKOUT_URL, "[1001]"), nextUrl());

        // Unticking the only ticked order leaves none, so checkout falls back to the toast.
        box.setChecked(false);
        fragment.mLlPayNow.performClick();
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());

        ((CheckBox) fragment.getAdapter().getView(0, null, listView).findViewById(R.id.cb_select)).setChecked(true);
        box.setChecked(true);
        // Both orders ticked: 466.80. Unticking 1001 leaves 387.00, so order 1001 accounts for
        // 79.80.
        assertEquals("466.80", fragment.tvMoney.getText().toString());
        box.setChecked(false);
        assertEquals("387.00", fragment.tvMoney.getText().toString());
    }

    /** The unpaid orders come unpaged: scrolling to the end of the list loads nothing more. */
    @Test
    public void scrollToEndAddsNoDuplicates() {
        WaitPayFragment fragment = open();
        LoadMoreListView listView = fragment.getView().findViewById(R.id.loadmore_lv);
        listView.onScrollStateChanged(listView, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // first 1 and visible 2 reach the total of 3 (1 + 2 = 3), which is the end of the list and
        // asks for more.
        listView.onScroll(listView, 1, 2, 3);
        View progress = listView.findViewById(R.id.load_more_progressBar);
        // The progress bar hiding marks the end of the load attempt; the count then stays at 2, so
        // nothing was added.
        waitUntil(() -> progress.getVisibility() != View.VISIBLE);
        assertEquals(2, fragment.getAdapter().getCount());
    }
}
