/*
 * Exercises writing a comment for a goods that awaits one. The WaitCommentListFragment page lists
 * the logged-in user's waiting items, and a row opens MyCommentFragment in a CommonActivity.
 * There, a rating, text and optional anonymity are sent after a confirmation dialog. Results are
 * checked in toasts, in the `server` fixture's 'comments' array and, after a resume, in the
 * shorter waiting list. The local checks for empty text and for a missing rating fire before any
 * dialog appears.
 */
package com.veldania.zmall.ui.fragment.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.veldania.zmall.MallTest;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.bean.Comment;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class WaitCommentListFragmentTest extends MallTest {

    private static CommonActivity open(Intent intent) {
        return Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
    }

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Opens the comment page directly for an item id passed under ITEM_ID_EXTRA, without going
     * through the waiting list.
     */
    private static CommonActivity commentPage(String itemId) {
        Intent extras = new Intent().putExtra(WaitCommentListFragment.ITEM_ID_EXTRA, itemId);
        CommonActivity.start(host(), "商品评价", MyCommentFragment.class, extras);
        return open(next());
    }

    /**
     * The commit button raises an AlertDialog, and its positive button must be pressed to send the
     * comment.
     */
    private static void submit(CommonActivity page) {
        page.findViewById(R.id.btn_comment_commit).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** A waiting goods → rating, text, anonymous → submitted; it leaves the list. */
    @Test
    public void commentLeavesTheList() {
        login("zhangsan", "123456");
        CommonActivity.start(host(), "待评价", WaitCommentListFragment.class);
        ActivityController<CommonActivity> list = Robolectric.buildActivity(CommonActivity.class, next()).setup();
        BaseListAdapter adapter = ((WaitCommentListFragment) list.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).getAdapter();
        waitUntil(() -> adapter.getCount() == 3);
        int row = 0;
        // Scans for the row of item 5007 rather than relying on a fixed position.
        while (!"5007".equals(((Comment) adapter.getItem(row)).getItem_id())) {
            row++;
        }
        ListView lv = list.get().findViewById(R.id.loadmore_lv);
        lv.performItemClick(adapter.getView(row, null, lv), row, row);
        Intent intent = next();
        // The row click starts CommonActivity with the fragment class name in the 'fragment'
        // extra.
        assertEquals(MyCommentFragment.class.getName(), intent.getStringExtra("fragment"));

        CommonActivity page = open(intent);
        ((RatingBar) page.findViewById(R.id.rb_comment)).setRating(4);
        ((EditText) page.findViewById(R.id.et_comment)).setText("好吃");
        // Ticking cb_comment makes the comment anonymous, as the stored username below shows.
        page.findViewById(R.id.cb_comment).performClick();
        submit(page);
        waitUntil(page::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The new comment is expected at index 5, after the five comments the other test finds;
        // gd_id 3 is the goods behind item 5007.
        JsonObject c = server.data().getAsJsonArray("comments").get(5).getAsJsonObject();
        assertEquals("3", c.get("gd_id").getAsString());
        assertEquals(4, c.get("score").getAsInt());
        assertEquals("匿名用户", c.get("username").getAsString());

        // Pausing and resuming the list activity must refresh it, and the commented item must then
        // be gone, leaving two rows.
        list.pause().resume();
        waitUntil(() -> adapter.getCount() == 2);
    }

    /** Empty text or no stars → toast, no request; a failing status → the server's message, page stays. */
    @Test
    public void checksBeforeAndAfterSubmit() {
        login("zhangsan", "123456");
        CommonActivity page = commentPage("5009");
        page.findViewById(R.id.btn_comment_commit).performClick();
        // With neither text nor rating set, the text check fires first.
        assertEquals("评论内容不能为空.", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_comment)).setText("好");
        page.findViewById(R.id.btn_comment_commit).performClick();
        assertEquals("请滑动星星进行评分.", ShadowToast.getTextOfLatestToast());
        // Neither failed check opened the confirm dialog.
        assertNull(ShadowAlertDialog.getLatestDialog());

        ((RatingBar) page.findViewById(R.id.rb_comment)).setRating(5);
        // Reset brings the rating back to zero progress.
        page.findViewById(R.id.btn_comment_reset).performClick();
        assertEquals(0, ((RatingBar) page.findViewById(R.id.rb_comment)).getProgress());
        ((RatingBar) page.findViewById(R.id.rb_comment)).setRating(5);
        submit(page);
        // The server refuses item 5009 as already commented, so the page stays open and the
        // comment count stays at five.
        waitUntil(() -> "该商品已评价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        assertEquals(5, server.data().getAsJsonArray("comments").size());
    }
}
