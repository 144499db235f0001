/*
 * Exercises SettingsActivity: the version line, a switch whose state carries into a new activity
 * instance, the about and feedback rows, and both outcomes of the update check. The newer-version
 * outcome is driven by the zmall.latestVersionCode system property, which is set only around the
 * second check.
 */
package com.veldania.zmall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.ui.fragment.setting.FeedBackFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsActivityTest extends MallTest {

    /** Switches kept in preferences, version name, about, feedback, update check hides the wheel. */
    @Test
    public void settingsKeepSwitchesAndCheckUpdate() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("版本号:v1.4.0-shengtaijiamall", settings.versionName.getText().toString());
        // Toggling the wifi switch and then building a fresh activity shows the state was saved,
        // while the news switch stays unchecked.
        settings.mTbWifi.performClick();
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(again.mTbWifi.isChecked());
        assertFalse(again.mTbReceiverNews.isChecked());

        again.mRlAbout.performClick();
        Intent about = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ApiUrls.ABOUT_URL, about.getStringExtra("url"));
        again.mRlFeedback.performClick();
        Intent feedback = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedBackFragment.class.getName(), feedback.getStringExtra("fragment"));

        again.mRlUpdate.performClick();
        // The wheel shows while the check is pending and hides once the main looper has run its
        // answer.
        assertEquals(View.VISIBLE, again.mMProgressWheel.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, again.mMProgressWheel.getVisibility());
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        System.setProperty("zmall.latestVersionCode", "999");
        try {
            again.mRlUpdate.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Cleared in finally because system properties last for the whole JVM and would
            // otherwise reach later tests.
            System.clearProperty("zmall.latestVersionCode");
        }
        // With a newer version code reported, the check shows a dialog instead of the up-to-date
        // toast.
        assertEquals("发现新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
