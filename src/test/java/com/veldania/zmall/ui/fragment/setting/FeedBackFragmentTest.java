/*
 * Goes from the settings screen's feedback row to FeedBackFragment. It checks that submitting
 * through the menu needs content, then that a full submission lands in the server's feedback list,
 * shows the server's reply and closes the page.
 */
package com.veldania.zmall.ui.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veldania.zmall.MallTest;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FeedBackFragmentTest extends MallTest {

    /** Empty content → toast and no request; content and phone → stored by the server. */
    @Test
    public void feedbackIsStoredByServer() {
        Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.rl_setting_feedback).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        FeedBackFragment feedback = (FeedBackFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The server's live feedback array, so later size checks see what the submission added.
        JsonArray stored = server.data().getAsJsonArray("feedback");

        feedback.mEtPhone.setText("13800000001");
        // With the content still empty, the toast fires and nothing reaches the server.
        shadowOf(activity).clickMenuItem(R.id.action_menu);
        assertEquals("联系方式和反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stored.size());

        feedback.mEtContent.setText("希望多些茶叶");
        // The counter shows the content length out of 200; the text is 6 characters long.
        assertEquals("6/200", feedback.mTvNum.getText().toString());
        shadowOf(activity).clickMenuItem(R.id.action_menu);
        waitUntil(() -> stored.size() == 1);
        JsonObject f = stored.get(0).getAsJsonObject();
        assertEquals("希望多些茶叶 13800000001", f.get("content").getAsString() + " " + f.get("contactWay").getAsString());
        // This toast text is the server's own success message; the page must be finishing after
        // it.
        waitUntil(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }
}
