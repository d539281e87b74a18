/*
 * Drives the alphabet screen under Robolectric through button clicks and checks the letter, word,
 * picture and clip it shows after each one. Every test gets a freshly set-up activity and tears it
 * down afterwards. Stepping by hand wraps around the 36 letters in both directions, while autoplay
 * stops on the last letter. Autoplay timing is checked with real sleeps, each followed by draining
 * the main looper.
 */
package com.elnedor.hindi_varanmala;

import android.os.Looper;

import com.elnedor.hindi_varnmala.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlphabetTest {

    ActivityController<alphabhets> controller;
    alphabhets activity;

    @Before
    public void open() {
        // Gives every media source a 500 ms duration and no preparation delay, so the screen's
        // players can be prepared and started under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        controller = Robolectric.buildActivity(alphabhets.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * The activity's text views end with a space after the letter and after the word, hence the
     * appended blanks.
     */
    void assertShows(String letter, String word, int clip) {
        assertEquals(letter + " ", activity.tv_alpha_text_icon.getText().toString());
        assertEquals(word + " ", activity.tv_alpha_text.getText().toString());
        assertEquals(clip, shadowOf(activity.mp_alphabets).getSourceResId());
        assertTrue(activity.mp_alphabets.isPlaying());
    }

    @Test
    public void opensOnTheFirstLetterWithItsClipAndMusic() {
        assertShows("क", "कमल", R.raw.voice1);
        assertEquals("(ka)", activity.tv_alpha_alphabets_h.getText().toString());
        assertEquals(R.drawable.obj1, shadowOf(activity.img_alpha_alphabets_bg.getDrawable()).getCreatedFromResId());
        assertTrue(activity.mp_background.isPlaying());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void nextAndBackWrapAroundTheAlphabet() {
        activity.b_back.performClick();
        assertShows("ज्ञ", "ज्ञानी", R.raw.voice36);
        activity.b_next.performClick();
        assertShows("क", "कमल", R.raw.voice1);
        activity.b_next.performClick();
        assertShows("ख", "खरगोश", R.raw.voice2);
        activity.b_back.performClick();
        assertShows("क", "कमल", R.raw.voice1);
    }

    @Test
    public void musicAndSoundButtonsSwitchTheirPlayersOff() {
        activity.b_music.performClick();
        assertFalse(activity.mp_background.isPlaying());
        activity.b_music.performClick();
        assertTrue(activity.mp_background.isPlaying());

        activity.b_sound.performClick();
        activity.b_next.performClick();
        assertEquals("ख ", activity.tv_alpha_text_icon.getText().toString());
        // With sound off, stepping changes the letter, but the clip player keeps the first clip as
        // its source.
        assertEquals(R.raw.voice1, shadowOf(activity.mp_alphabets).getSourceResId());
    }

    @Test
    public void autoplayStepsEachTickStaysOnTheLastLetterAndStops() throws InterruptedException {
        // Two steps back from letter 1 land on letter 35. The 1500 ms tick then reaches 36, and
        // the 4000 ms tick shows that autoplay does not wrap back to letter 1.
        activity.b_back.performClick();
        activity.b_back.performClick();
        activity.b_play.performClick();
        assertEquals(R.drawable.pause, shadowOf(activity.b_play.getBackground()).getCreatedFromResId());
        tick(1500);
        assertShows("ज्ञ", "ज्ञानी", R.raw.voice36);
        tick(4000);
        assertShows("ज्ञ", "ज्ञानी", R.raw.voice36);

        activity.b_play.performClick();
        activity.b_next.performClick();
        tick(4000);
        assertShows("क", "कमल", R.raw.voice1);
    }

    void tick(long millis) throws InterruptedException {
        // idle() runs only the tasks already due on the main looper. The real sleep before it
        // gives work timed by the wall clock a chance to post.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
