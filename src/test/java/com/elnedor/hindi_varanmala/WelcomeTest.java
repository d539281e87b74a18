/*
 * Checks the welcome screen's navigation: each picture starts its own screen, and each started
 * screen comes up with its banner loaded. The more_apps activity is checked on its own for the
 * store intent it fires before it finishes.
 */
package com.elnedor.hindi_varanmala;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.elnedor.hindi_varnmala.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Before
    public void knowTheClips() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    public void eachPictureOpensItsScreenWhichStaysOpenWithItsBanner() {
        welcome start = Robolectric.buildActivity(welcome.class).setup().get();
        // pictures and screens are matched by index, so the i-th picture must start the i-th
        // screen class.
        int[] pictures = {R.id.img_alphabet, R.id.img_workbook, R.id.img_quiz};
        Class<?>[] screens = {alphabhets.class, workbook.class, quiz_activity.class};
        for (int i = 0; i < pictures.length; i++) {
            start.findViewById(pictures[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen that its own click started.
            Intent started = shadowOf(start).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            assertFalse(screen.isFinishing());
            // AdView.loadAd sets the text to Ad, so this text shows that the screen asked its
            // banner for an ad.
            assertEquals("Ad", ((TextView) screen.findViewById(R.id.adView)).getText().toString());
        }
        start.findViewById(R.id.img_other_app).performClick();
        assertEquals(more_apps.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreAppsOpensTheStoreAndCloses() {
        more_apps activity = Robolectric.buildActivity(more_apps.class).setup().get();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:elnedor", store.getDataString());
        // finish runs straight after startActivity, so the activity is already finishing when
        // setup returns.
        assertTrue(activity.isFinishing());
    }
}
