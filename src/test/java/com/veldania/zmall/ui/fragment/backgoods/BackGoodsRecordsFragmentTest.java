/*
 * Follows return records opened from the My page. Depending on the record, a row's status tap
 * leads to the refusal result screen or to the form for entering return shipping. Its progress tap
 * opens a CommonActivity listing the steps. Assertions read both the screens and the `server`
 * fixture's 'returns' data, so a submitted shipment is checked where it is stored as well as where
 * it is shown.
 */
package com.veldania.zmall.ui.fragment.backgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veldania.zmall.MyPageTest;
import com.veldania.zmall.bean.BackGoodsRecords;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.ShenHeResultActivity;
import com.veldania.zmall.ui.activity.TianXieBackGoodsInfoActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class BackGoodsRecordsFragmentTest extends MyPageTest {

    /** Opens the return records and taps the given view of the record's row; returns the started activity. */
    private Activity tap(String orderId, int viewId) {
        BasePageListFragment fragment = (BasePageListFragment) openFromMyPage(R.id.refund_record)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Waits for all six records, then scans for the row index whose order id matches before
        // building that row's view and clicking inside it.
        waitUntil(() -> fragment.getAdapter().getCount() == 6);
        int i = 0;
        while (!((BackGoodsRecords) fragment.getAdapter().getItem(i)).getOrder_id().equals(orderId)) {
            i++;
        }
        fragment.getAdapter().getView(i, null, (ListView) fragment.getView().findViewById(R.id.loadmore_lv))
                .findViewById(viewId).performClick();
        // The intent is read from the application and whichever activity class it names is built
        // by reflection, so one helper serves rows that open different screens.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an assertion rather than adding a checked
            // exception to the signature.
            throw new AssertionError(e);
        }
    }

    /**
     * Linear scan of the server's 'returns' array by order_id; returns null when no record
     * matches.
     */
    private static JsonObject record(String orderId) {
        for (JsonElement r : server.data().getAsJsonArray("returns")) {
            if (r.getAsJsonObject().get("order_id").getAsString().equals(orderId)) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Refused return → reason and shop phone; waiting for the goods → shipping submitted; progress steps. */
    @Test
    public void resultShippingAndProgress() {
        Activity result = tap("2003", R.id.tv_status_bb);
        assertTrue(result instanceof ShenHeResultActivity);
        waitUntil(() -> text(result, R.id.kefu_dianhua).equals("400-800-1234"));
        // The reason is shown with two full-width spaces in front, and the comparison includes
        // them.
        assertEquals("　　商品已拆封，影响二次销售", text(result, R.id.tv_reson));
        result.findViewById(R.id.ll_phone).performClick();
        // Tapping the phone row starts a dial intent whose data is tel: followed by the displayed
        // number.
        assertEquals("tel:400-800-1234", shadowOf(result).getNextStartedActivity().getDataString());

        Activity shipping = tap("2002", R.id.tv_status_bb);
        ((Spinner) shipping.findViewById(R.id.kuaidi_spinner)).setSelection(1);
        ((EditText) shipping.findViewById(R.id.wuliunum)).setText("ST123456");
        ((EditText) shipping.findViewById(R.id.wuliuprice)).setText("12");
        // Spinner position 1, number ST123456 and price 12 are entered first; the stored shipName
        // below shows that position 1 maps to 申通快递.
        shipping.findViewById(R.id.ll_no_rec).performClick();
        waitUntil(shipping::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // order_status goes from 12, the value the second test finds after a refused submit, to 14
        // once shipping is accepted.
        assertEquals("14", record("2002").get("order_status").getAsString());
        assertEquals("申通快递", record("2002").get("shipName").getAsString());

        Activity progress = tap("2002", R.id.query_jindun);
        assertTrue(progress instanceof CommonActivity);
        BasePageListFragment steps = (BasePageListFragment) ((CommonActivity) progress)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitUntil(() -> steps.getAdapter().getCount() == 3);
        // The first step must name the carrier and number submitted above, so this part relies on
        // the shipping step having succeeded earlier in the same test.
        assertTrue(texts(steps.getAdapter().getView(0, null, (ListView) progress.findViewById(R.id.loadmore_lv))).contains("买家已退货：申通快递 ST123456"));
        assertEquals("买家已退货", text(progress, R.id.tv_state));
        assertEquals("买错了", text(progress, R.id.tv_reson));
    }

    /** A refusal without a shop phone says so and dials nothing; shipping without a number keeps the page open. */
    @Test
    public void noContactAndMissingNumber() {
        Activity result = tap("2004", R.id.tv_status_bb);
        waitUntil(() -> text(result, R.id.kefu_dianhua).equals("该商家无联系方式"));
        result.findViewById(R.id.ll_phone).performClick();
        // With no shop phone on record, tapping the phone row queues no intent.
        assertNull(shadowOf(result).getNextStartedActivity());

        Activity shipping = tap("2002", R.id.tv_status_bb);
        shipping.findViewById(R.id.ll_no_rec).performClick();
        waitUntil(() -> "缺少参数 invoiceNo".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shipping.isFinishing());
        // The server refuses the missing invoice number, and the record keeps status 12.
        assertEquals("12", record("2002").get("order_status").getAsString());
    }
}
