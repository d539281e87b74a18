/*
 * Exercises the quiz screen by clicking its four option buttons and reading back the question
 * label, the picture and the option letters. Each answer opens a feedback dialog whose video and
 * sound tell a right answer from a wrong one. A right answer moves to the next question at once,
 * behind the dialog, and a wrong one keeps the current question. The activity's answer array gives
 * the correct button for each question, which lets one test walk through all 36 questions.
 */
package com.elnedor.hindi_varanmala;

import android.app.Dialog;
import android.widget.Button;
import android.widget.VideoView;

import com.elnedor.hindi_varnmala.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    quiz_activity activity;
    /**
     * Kept in order as options 1 to 4, so a 1-based answer number n maps to options[n - 1].
     */
    Button[] options;

    @Before
    public void open() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        activity = Robolectric.buildActivity(quiz_activity.class).setup().get();
        options = new Button[]{activity.b_option1, activity.b_option2, activity.b_option3, activity.b_option4};
    }

    void assertAsks(int number, int picture, String... letters) {
        assertEquals("सवाल" + number, activity.tv_question_number.getText().toString());
        assertEquals(picture, shadowOf(activity.img_question_pic.getDrawable()).getCreatedFromResId());
        for (int i = 0; i < 4; i++) {
            assertEquals(letters[i], options[i].getText().toString());
        }
    }

    Dialog assertFeedback(int clip, int sound) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        VideoView video = dialog.findViewById(R.id.vid_dialog_pic);
        // Resource URIs use the package of the imported R class, followed by the raw resource id.
        assertEquals("android.resource://com.elnedor.hindi_varnmala/" + clip, shadowOf(video).getVideoURIString());
        assertEquals(sound, shadowOf(activity.mp_answer).getSourceResId());
        assertTrue(activity.mp_answer.isPlaying());
        return dialog;
    }

    @Test
    public void rightAnswerShowsTheRightClipAndMovesOnAndOkHidesIt() {
        assertAsks(1, R.drawable.obj3, "झ", "क", "ग", "ज");
        activity.b_option3.performClick();
        Dialog dialog = assertFeedback(R.raw.right_clip, R.raw.right_answer);
        // Option 3 is right for question 1, and question 2 is already showing while the dialog is
        // still up.
        assertAsks(2, R.drawable.obj1, "क", "ग", "ज", "ञ");

        dialog.findViewById(R.id.b_dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.mp_answer.isPlaying());
        assertTrue(activity.mp_background.isPlaying());
    }

    @Test
    public void wrongAnswerShowsTheLoseClipAndKeepsTheQuestion() {
        activity.b_option1.performClick();
        assertFeedback(R.raw.lose_clip, R.raw.s_lose);
        assertAsks(1, R.drawable.obj3, "झ", "क", "ग", "ज");
    }

    @Test
    public void all36QuestionsComeBeforeTheQuizStartsOver() {
        for (int question = 1; question < 36; question++) {
            // The first test shows that option 3 answers question 1, so answer[0] must be 3 and
            // this click goes to options[2].
            options[activity.answer[question - 1] - 1].performClick();
        }
        assertAsks(36, R.drawable.obj10, "ञ", "भ", "ल", "म");
        // Option 1 answers the last question, and the quiz starts over at question 1 instead of
        // stopping.
        activity.b_option1.performClick();
        assertAsks(1, R.drawable.obj3, "झ", "क", "ग", "ज");
    }

    @Test
    public void musicAndSoundButtonsKeepTheirState() {
        assertTrue(activity.mp_background.isPlaying());
        activity.b_music.performClick();
        assertFalse(activity.mp_background.isPlaying());
        // The music and sound buttons show their off state as the label 0.
        assertEquals("0", activity.b_music.getText().toString());
        activity.b_sound.performClick();
        assertEquals("0", activity.b_sound.getText().toString());
        activity.b_home.performClick();
        assertTrue(activity.isFinishing());
    }
}
