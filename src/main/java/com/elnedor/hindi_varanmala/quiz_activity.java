/*
 * Runs a 36-question picture quiz: each question shows a picture and four letter buttons, and a
 * tap is checked against a fixed answer table and then reported in a dialog with a looping video
 * and an optional sound. The parallel arrays values, img_id, option and answer are indexed by the
 * shared counter count. set_question fills the screen from count and then advances it, and
 * check_answer reads one step back. The music and sound buttons keep their on/off state in their
 * own text ("1" or "0"), which the lifecycle methods and the dialog read to decide whether to
 * play.
 */
package com.elnedor.hindi_varanmala;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.elnedor.hindi_varnmala.R;

public class quiz_activity extends Activity implements View.OnClickListener{

    ImageView img_question_pic;
    RelativeLayout RelativeLayout1;
    Boolean isConnected=false;
    String url="";
    String s_html="";
    int click_staus=0;
    /**
     * Index of the next question to show. It starts at 0 as an int field default and ranges from 0
     * to 36. It is at least 1 whenever check_answer runs, because onCreate calls set_question
     * first.
     */
    int count;

    Typeface	font;
    MediaPlayer mp_background;
    AnimationDrawable frameAnimation ;
    Button b_home,b_sound,b_music,b_option1,b_option2,b_option3,b_option4;
    TextView tv_question_number;

    /**
     * Letters offered as options; entries in option point into this array with 1-based numbers.
     */
    String values[]={"क","ख","ग","घ","ङ","च","छ","ज",
                    "झ","ञ","ट","ठ","ड","ढ","ण","त",
                    "थ","द","ध","न","प","फ","ब","भ",
                    "म","य","र","ल","व","श","ष","स",
                    "ह","क्ष","त्र","ज्ञ"};

    /**
     * Picture for each question, indexed like option and answer, so all four arrays must keep the
     * same length of 36.
     */
    int img_id[]={
            R.drawable.obj3,R.drawable.obj1,R.drawable.obj9,R.drawable.obj32,R.drawable.obj26,
            R.drawable.obj5,R.drawable.obj24,R.drawable.obj29,R.drawable.obj19,R.drawable.obj15,
            R.drawable.obj11,R.drawable.obj2,R.drawable.obj34,R.drawable.obj21,R.drawable.obj7,
            R.drawable.obj13, R.drawable.obj31,R.drawable.obj28,R.drawable.obj17,R.drawable.obj36,
            R.drawable.obj18, R.drawable.obj4,R.drawable.obj23,R.drawable.obj25,R.drawable.obj35,
            R.drawable.obj20,R.drawable.obj27,R.drawable.obj16,R.drawable.obj33,R.drawable.obj6,
            R.drawable.obj12, R.drawable.obj30,R.drawable.obj14,R.drawable.obj27,R.drawable.obj8,
            R.drawable.obj10};

    /**
     * Each entry lists four 1-based indexes into values for buttons 1 to 4; for example "9,1,3,8"
     * puts values[8], values[0], values[2] and values[7] on the buttons. A number outside 1..36
     * throws inside set_question, which then shows an error toast and closes the screen.
     */
    String option[]={"9,1,3,8","1,3,8,10","6,9,31,2","28,6,32,11","7,26,4,21",
                     "8,5,3,9","24,26,8,12","1,16,29,6","8,5,2,19","15,6,11,34",
                     "3,14,7,11","17,6,2,35","7,34,8,1","20,4,21,5","12,5,8,7",
                     "31,13,2,34","31,22,26,25","23,26,28,25","17,16,13,15","33,36,28,35",
                     "22,26,18,15","23,26,4,11","23,4,25,5","23,26,28,25","13,16,18,35",
                     "3,6,20,5","3,27,20,5","10,16,4,9","33,20,30,7","30,6,31,23","13,5,27,12",
                     "30,15,14,10","20,14,18,5","22,27,18,15","20,14,8,5","10,24,28,25"};

    /**
     * Correct button number (1 to 4) for each question; answer[0]=3 marks the third entry of
     * "9,1,3,8", which is values[2], as right.
     */
    int answer[]={3,1,2,3,2,
                  2,1,3,4,1,
                  4,3,2,3,4,
                  2,1,3,1,2,
                  3,3,1,4,4,
                  3,2,2,1,2,
                  4,1,2,2,3,1};

    /**
     * Holds the feedback player from the last answer so the next answer, onPause and onDestroy can
     * pause or release it.
     */
    MediaPlayer mp_answer=null;
    /**
     * Holds the dialog from the last answer so the next answer and onDestroy can dismiss it.
     */
    Dialog dialog=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_activity);
        font = Typeface.createFromAsset(getBaseContext().getAssets(), "font/KP672.TTF");

        b_home=(Button) findViewById(R.id.b_alpha_home);
        b_music=(Button) findViewById(R.id.b_alpha_music);
        RelativeLayout1=(RelativeLayout) findViewById(R.id.RelativeLayout1);

        b_sound=(Button) findViewById(R.id.b_alpha_sound);
        tv_question_number=(TextView) findViewById(R.id.tv_question_number);
        b_option1=(Button) findViewById(R.id.b_option1);
        b_option2=(Button) findViewById(R.id.b_option2);
        b_option3=(Button) findViewById(R.id.b_option3);
        b_option4=(Button) findViewById(R.id.b_option4);
        img_question_pic=(ImageView) findViewById(R.id.img_question);

        b_home.setOnClickListener(this);
        b_music.setOnClickListener(this);
        b_sound.setOnClickListener(this);
        b_option1.setOnClickListener(this);
        b_option2.setOnClickListener(this);
        b_option3.setOnClickListener(this);
        b_option4.setOnClickListener(this);

        // The background music loops. It is started only by onStart, onResume or the music button,
        // depending on that button's "1"/"0" text.
        mp_background = MediaPlayer.create(quiz_activity.this, R.raw.bg_sound);
        mp_background.setLooping(true);

        load_ad();
        // If the large background image cannot be decoded for lack of memory, the error is ignored
        // and the quiz runs without it.
        try{
            RelativeLayout1.setBackgroundResource(R.drawable.quiz_bg);
        }catch(OutOfMemoryError e){

        }
        // The first question is set here, which moves count to 1 before any answer can be checked.
        set_question();
    }

    @Override
    public void onClick(View v) {
        // Each toggle flips its text between "1" and "0" and swaps its icon. Only the music toggle
        // acts on a player right away; the sound flag is read the next time an answer plays.
        if (v.equals(b_music)){
            if((b_music.getText()).equals("1")){
                b_music.setText("0");
                b_music.setBackgroundResource(R.drawable.btn_stop_music);
                mp_background.pause();
            }
            else{
                b_music.setText("1");
                mp_background.start();
                b_music.setBackgroundResource(R.drawable.btn_music_selecter);
            }
        }
        if (v.equals(b_sound)){
            if((b_sound.getText()).equals("1")){
                b_sound.setText("0");
                b_sound.setBackgroundResource(R.drawable.btn_sound_stop);

            }
            else{
                b_sound.setText("1");
                b_sound.setBackgroundResource(R.drawable.btn_sound_selecter);
            }
        }
        if (v.equals(b_home)){
            finish();
        }
        // The option buttons map to choice numbers 1–4, matching the values in answer.
        if (v.equals(b_option1)){
            check_answer(1);
        }
        if (v.equals(b_option2)){
            check_answer(2);
        }
        if (v.equals(b_option3)){
            check_answer(3);
        }
        if (v.equals(b_option4)){
            check_answer(4);
        }
    }
    public void set_question(){
        try{
        // count wraps to 0 once it passes 35, so all 36 questions come before the quiz starts over.
        if(count>35){
            count=0;
        }
            try{
                // The label shows count+1, so the first question is numbered 1.
                tv_question_number.setText("सवाल"+(count+1));
                img_question_pic.setImageResource(img_id[count]);
            }catch(OutOfMemoryError e){

            }
            String op[]=option[count].split(",");
            b_option1.setText(values[Integer.parseInt(op[0])-1]);
            b_option2.setText(values[Integer.parseInt(op[1])-1]);
            b_option3.setText(values[Integer.parseInt(op[2])-1]);
            b_option4.setText(values[Integer.parseInt(op[3])-1]);

        // count is incremented after the screen is filled, so check_answer reads the current
        // question at count-1.
        count++;
        }
        catch(Exception e){
            // Any failure while filling the screen, such as a bad option index, reports the
            // exception text and ends the activity.
            Toast.makeText(this, "Error="+e.toString(), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Starts the music, or keeps it paused, according to the music button's text. This restores
     * the state that onPause left paused.
     */
    protected void onStart() {
        super.onStart();
        if(mp_background!=null){
            if((b_music.getText()).equals("0")){
                mp_background.pause();
            }
            else{
                mp_background.start();
            }
        }
    }

    protected void onStop() {
        super.onStop();
    }

    /**
     * onResume repeats the check from onStart, so the music resumes after any pause and not only
     * after a stop.
     */
    protected void onResume(){
        super.onResume();
        if((b_music.getText()).equals("0")){
            mp_background.pause();
        }
        else{
            mp_background.start();
        }
    }

    /**
     * Builds a new feedback dialog for each tap. The earlier player is released and the earlier
     * dialog dismissed first, so at most one of each exists.
     */
    public void check_answer(int choice){
        try{
            if(mp_answer!=null){
                mp_answer.release();
            }
            if(dialog!=null){
                dialog.dismiss();
            }
            dialog = new Dialog(quiz_activity.this,R.style.FullHeightDialog);
            LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_ui,null, false);
            dialog.setContentView(layout);
            WindowManager.LayoutParams wlmp = dialog.getWindow().getAttributes();
            // A zero dim amount and the transparent background below keep the quiz fully visible
            // behind the dialog content.
            wlmp.dimAmount = 0.0f;
            dialog.getWindow().setAttributes(wlmp);

            VideoView vid_pic=(VideoView) dialog.findViewById(R.id.vid_dialog_pic);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


            Button b_ok=(Button) dialog.findViewById(R.id.b_dialog_ok);


            // count-1 is the question now on screen. Example: after the first question count is 1,
            // so a tap on button 3 compares answer[0]=3 and is right.
            if(answer[count-1]==choice){
                vid_pic.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.setLooping(true); // <- set looping true
                    }
                });
                vid_pic.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.right_clip));
                vid_pic.start();
                // The answer player is created even when sound is off. It is started only when the
                // sound button's text is "1", and it stays available for the stop call in the OK
                // handler.
                mp_answer=MediaPlayer.create(quiz_activity.this, R.raw.right_answer);
                if((b_sound.getText()).equals("1")){
                    mp_answer.start();
                }
                // A right answer loads the next question behind the open dialog. A wrong one
                // leaves count unchanged, so the same question stays.
                set_question();
            }
            else{

                mp_answer=MediaPlayer.create(quiz_activity.this, R.raw.s_lose);
                vid_pic.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.setLooping(true); // <- set looping true
                    }
                });
                vid_pic.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.lose_clip));
                vid_pic.start();
                if((b_sound.getText()).equals("1")){
                    mp_answer.start();
                }
            }

            b_ok.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    // OK hides the dialog, stops the feedback sound and restarts the background
                    // music if it is on.
                    dialog.hide();

                    mp_answer.stop();
                    if((b_music.getText()).equals("1")){
                        mp_background.start();
                    }

                }
            });
            dialog.show();

        }
        catch(Exception e){

            Toast.makeText(this, "Error="+e.toString(), Toast.LENGTH_LONG).show();
            finish();
        } }

    /**
     * Pauses both players. onStart and onResume restart only the background music, not the
     * feedback sound.
     */
    protected void onPause() {
        super.onPause();

        // mp_answer is null until the first answer, so each player is checked before pausing.
        if(mp_background!=null){
            mp_background.pause();
        }
        if(mp_answer!=null){
            mp_answer.pause();
        }
    }
    protected void onDestroy() {
        super.onDestroy();
        // Both players, the dialog and the banner are released here. Neither player may be used
        // after onDestroy.
        if(dialog!=null){
            dialog.dismiss();
        }
        ((AdView) findViewById(R.id.adView)).destroy();
        if(mp_background!=null){
            mp_background.release();
        }
        if(mp_answer!=null){
            mp_answer.release();
        }

    }
//====================== AD ===============================================

    public void load_ad() {

        // Builds a default ad request and loads it into the adView banner; the same view is
        // destroyed in onDestroy.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
