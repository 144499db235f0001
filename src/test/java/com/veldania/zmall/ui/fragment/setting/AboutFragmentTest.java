/*
 * Checks that the about page and the account safety page each come up inside CommonActivity when
 * started through CommonActivity.start.
 */
package com.veldania.zmall.ui.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutFragmentTest extends MallTest {

    /**
     * Starts the fragment the way the app does: the intent recorded from a throwaway Activity is
     * popped from its shadow and used to build a real CommonActivity, whose fragment_container
     * then holds the fragment.
     */
    private static Fragment host(Class<? extends Fragment> fragment) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonActivity.start(caller, "", fragment);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(CommonActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The about and account safety fragments show in CommonActivity. */
    @Test
    public void aboutAndSafetyShow() {
        // The about view must hold exactly one text, 生态家, as texts() lists them.
        assertEquals("[生态家]", texts(host(AboutFragment.class).getView()).toString());
        assertNotNull(host(SafetyAccountFragment.class).getView());
    }
}
