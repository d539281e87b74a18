/*
 * Checks the workbook screen: the word, video, picture and clip shown at each position, the
 * tracing canvas with its colour picker, and how the back and next buttons step. Strokes are drawn
 * by sending real touch events to the CanvasView. Results are read back as pixels from a fresh
 * render of the view, which needs native graphics mode. Unlike the alphabet screen, next stops at
 * the last word instead of wrapping, while back from the first word wraps to the last.
 */
package com.elnedor.hindi_varanmala;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elnedor.hindi_varnmala.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkbookTest {

    workbook activity;
    CanvasView canvas;

    @Before
    public void open() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        activity = Robolectric.buildActivity(workbook.class).setup().get();
        canvas = activity.findViewById(R.id.signature_canvas);
    }

    void assertShows(String word, int video, int clip) {
        assertEquals(word + " ", activity.tv_word.getText().toString());
        assertEquals("android.resource://com.elnedor.hindi_varnmala/" + video, shadowOf(activity.videoview).getVideoURIString());
        assertEquals(clip, shadowOf(activity.mp_alphabets).getSourceResId());
    }

    /**
     * Draws a horizontal line from x 20 to x 100 at height y, so pixel (60, y) sits in the middle
     * of the stroke. At the default width of 32 px, the stroke covers y - 16 to y + 16.
     */
    void stroke(float y) {
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, y, 0));
    }

    int pixel(int x, int y) {
        // A new ARGB_8888 bitmap starts fully transparent, so any pixel that no stroke covers
        // reads Color.TRANSPARENT.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void opensOnTheFirstWordWithItsPictureVideoAndClip() {
        assertShows("कमल", R.raw.vid1, R.raw.voice1);
        assertTrue(activity.mp_alphabets.isPlaying());
        assertEquals(R.drawable.obj1, shadowOf(activity.img_picture.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.work1, shadowOf(activity.canvas_back.getDrawable()).getCreatedFromResId());
        assertFalse(activity.isFinishing());

        // Background music is off when this screen opens, and the music button turns it on.
        assertFalse(activity.mp_background.isPlaying());
        activity.b_music.performClick();
        assertTrue(activity.mp_background.isPlaying());
        activity.b_sound.performClick();
        assertFalse(activity.mp_alphabets.isPlaying());
    }

    @Test
    public void strokesKeepTheColourPickedWhenTheyStartAndClearEmptiesTheCanvas() {
        stroke(40);
        assertEquals(Color.BLACK, pixel(60, 40));

        activity.b_color.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The dialog's content frame holds the swatch row as its first child. Index 1 in that row
        // is the second swatch, which ColorPicker makes red.
        View swatch = ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        int picked = ((ColorDrawable) swatch.getBackground()).getColor();
        assertNotEquals(Color.BLACK, picked);
        swatch.performClick();
        assertFalse(picker.isShowing());

        // Strokes at y 40 and y 100 are 60 px apart, more than one 32 px stroke, so each pixel
        // check sees only one stroke. The older stroke stays black because its paint was made when
        // it started.
        stroke(100);
        assertEquals(picked, pixel(60, 100));
        assertEquals(Color.BLACK, pixel(60, 40));

        activity.b_clear.performClick();
        assertEquals(Color.TRANSPARENT, pixel(60, 40));
        assertEquals(Color.TRANSPARENT, pixel(60, 100));
    }

    @Test
    public void backWrapsToTheLastWordNextStepsAndStopsThereAndEachMoveClearsTheCanvas() {
        stroke(40);
        activity.b_back.performClick();
        assertShows("ज्ञानी", R.raw.vid36, R.raw.voice36);
        // Moving to another word also empties the canvas that was drawn on before.
        assertEquals(Color.TRANSPARENT, pixel(60, 40));
        activity.b_next.performClick();
        assertShows("ज्ञानी", R.raw.vid36, R.raw.voice36);
        activity.b_back.performClick();
        assertShows("त्रिशूल", R.raw.vid35, R.raw.voice35);
        activity.b_next.performClick();
        assertShows("ज्ञानी", R.raw.vid36, R.raw.voice36);
    }
}
