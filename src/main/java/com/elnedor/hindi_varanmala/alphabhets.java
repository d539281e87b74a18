/*
 * Shows the Hindi consonants as cards, one at a time. Each card's letter, romanized sound, example
 * word and picture come from a 36-entry list, and its voice clip is played from a parallel array
 * at the same index. A single index, count, is moved by the back and next buttons, which wrap at
 * both ends, or by a timer that advances it every four seconds. For that index, set_question
 * redraws the screen and plays the clip. The play, music and sound toggles keep their on/off state
 * as invisible "1"/"0" button text, which the lifecycle methods read to decide whether to resume
 * the timer or the background music.
 */
package com.elnedor.hindi_varanmala;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.elnedor.hindi_varnmala.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class alphabhets extends Activity implements View.OnClickListener{
	
	RelativeLayout RelativeLayout1;
	/**
	 * Voice clips in card order: entry n must match arr_list entry n, because set_question indexes
	 * both with count, so a new card needs a clip at the same position.
	 */
	int[] alpha_sound=new int[]{ R.raw.voice1,R.raw.voice2,R.raw.voice3,R.raw.voice4,R.raw.voice5,R.raw.voice6,R.raw.voice7,R.raw.voice8,R.raw.voice9,R.raw.voice10,R.raw.voice11,R.raw.voice12,R.raw.voice13,
			R.raw.voice14,R.raw.voice15,R.raw.voice16,R.raw.voice17,R.raw.voice18,R.raw.voice19,R.raw.voice20,R.raw.voice21,R.raw.voice22,R.raw.voice23,R.raw.voice24,R.raw.voice25,R.raw.voice26,
			R.raw.voice27,R.raw.voice28,R.raw.voice29,R.raw.voice30,R.raw.voice31,R.raw.voice32,R.raw.voice33,R.raw.voice34,R.raw.voice35,R.raw.voice36};
	ArrayList<alpha_item> arr_list= new ArrayList<alpha_item>();
	/**
	 * Created with the activity on the main thread, so runnables posted from the timer thread run
	 * where views may be changed.
	 */
	final Handler handler = new Handler();
	/**
	 * count is the current card; every path that changes it keeps it within 0 to arr_list.size() -
	 * 1, which is 0 to 35 here.
	 */
	int count = 0, i = 0;
	int b_sou=0,b_au=0,b_mus=0;
	/**
	 * mp_alphabets holds only the latest letter clip, since set_question releases the previous one
	 * before creating the next.
	 */
	MediaPlayer mp_background,mp_alphabets;
	Button b_home,b_music,b_sound,b_back,b_next,b_play;
	private AdView mAdView;
	TextView tv_alpha_text,tv_alpha_alphabets_h;
	TextView tv_alpha_text_icon;
	Typeface font;
	Timer timer;
	TimerTask timerTask;
	ImageView img_alpha_alphabets_bg;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alphabets);
        oncreate_alpha();
    }	
	/**
	 * Binds views, listeners, font, looping background music and the ad, then fills arr_list. Any
	 * exception, or running out of memory while loading the background, shows the error and closes
	 * the activity. The music is only prepared here; onStart or the music button starts it.
	 */
	public void oncreate_alpha() {
		try {
			RelativeLayout1 = (RelativeLayout)findViewById(R.id.RelativeLayout1);
        	try{
        	RelativeLayout1.setBackgroundResource(R.drawable.alpha_bg);
        	}
        	catch(OutOfMemoryError e){
        		Toast.makeText(alphabhets.this, "Error="+e.toString(), Toast.LENGTH_LONG).show();
        		finish();
        	}

			b_home = (Button) findViewById(R.id.b_alpha_home);
			b_music = (Button) findViewById(R.id.b_alpha_music);
			b_sound = (Button) findViewById(R.id.b_alpha_sound);
			b_back = (Button) findViewById(R.id.b_alpha_back);
			b_next = (Button) findViewById(R.id.b_alpha_next);
			b_play = (Button) findViewById(R.id.b_alpha_play);
			
			// the button texts hold the "1"/"0" on/off state and are kept invisible
			b_play.setTextColor(Color.TRANSPARENT);
			b_music.setTextColor(Color.TRANSPARENT);
			b_sound.setTextColor(Color.TRANSPARENT);
			tv_alpha_text_icon = (TextView) findViewById(R.id.tv_alpha_text_icon);
			tv_alpha_text = (TextView) findViewById(R.id.tv_alpha_alphabets);
			tv_alpha_alphabets_h = (TextView) findViewById(R.id.tv_alpha_alphabets_h);
			img_alpha_alphabets_bg = (ImageView) findViewById(R.id.img_alpha_alphabets_bg);
			b_home.setOnClickListener(this);
			b_music.setOnClickListener(this);
			b_sound.setOnClickListener(this);
			b_back.setOnClickListener(this);
			b_next.setOnClickListener(this);
			b_play.setOnClickListener(this);
			font = Typeface.createFromAsset(getBaseContext().getAssets(),	"font/KP672.TTF");
			tv_alpha_text_icon.setTypeface(font);
			tv_alpha_text.setTypeface(font);
			mp_background = MediaPlayer.create(alphabhets.this,R.raw.bg_sound);
			mp_background.setLooping(true);
			mp_background.setVolume(2.0f, 5.0f);
			mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			add_arr_list();
		} catch (Exception e) {
			Toast.makeText(alphabhets.this, "Error="+e.toString(), Toast.LENGTH_LONG).show();
    		finish();
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		try {
			// Background music resumes only while the music toggle reads "1". set_question then
			// redraws the current card, which also replays its clip when sound is on.
			if(mp_background!=null && b_music.getText().equals("1")) {
				mp_background.start();
			}
			set_question();

		} catch (Exception e) {
		}
		
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			if (mAdView != null) {
				mAdView.destroy();
			}
			if (mp_background != null) {
				mp_background.release();
				mp_background = null;
			}
			if (mp_alphabets != null) {
				mp_alphabets.release();
				mp_alphabets = null;
			}

		} catch (Exception e) {
			Toast.makeText(alphabhets.this, "Error="+e.toString(), Toast.LENGTH_LONG).show();
    		finish();
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		try {
			// Text "0" means auto-advance was on before the pause, so the timer cancelled in
			// onPause is recreated.
			if(b_play.getText().toString().equals("0")){
				startTimer();
			}
			Log.e("string text value=", b_sound.getText().toString());
			if(b_sound.getText().equals("1"))
			{
				
			}
		} 
		catch (Exception e) {
			Toast.makeText(alphabhets.this, "Error="+e.toString(), Toast.LENGTH_LONG).show();
    		finish();
		}
	}

	/**
	 * A cancelled Timer cannot be scheduled again, so each start builds a new Timer and task; the
	 * first tick comes after one second, then one every four seconds.
	 */
	public void startTimer() {
		try {
			timer = new Timer();
			initializeTimerTask();
			timer.schedule(timerTask, 1000, 4000);
		} catch (Exception e) {
		}
	}

	/**
	 * Cancelling and dropping the reference lets startTimer build a fresh timer; with no timer,
	 * nothing happens.
	 */
	public void stoptimertask() {
		try {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		try {
			// Stopping the timer here keeps ticks from changing cards while the activity is not in
			// front; onResume restarts it if play mode is still on.
			stoptimertask();
			if(mp_background!=null) {
				mp_background.pause();}
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		try {
			if (v.equals(b_back)) {

				// With 36 cards, count 5 becomes 4, while count 0 falls to the else branch and
				// wraps to 35.
				if (count > 0 && count <= arr_list.size() - 1) {
					count = count - 1;
					set_question();
				}
				else {
					count = arr_list.size() - 1;
					set_question();
				}

			}

			if (v.equals(b_next)) {

				// For example, count 34 becomes 35, and count 35 wraps back to 0.
				if (count >= 0 && count < arr_list.size() - 1) {
					count = count + 1;
					set_question();
				}
				else {
					count = 0;
					set_question();
				}

			}

			if (v.equals(b_play)){
				// Text "1" shows the play icon with auto-advance off. Pressing switches to "0",
				// shows the pause icon and starts the timer; pressing again reverses this and
				// stops it.
				if (b_play.getText().equals("1")) {
					b_play.setBackgroundResource(R.drawable.pause);
					b_play.setText("0");
					startTimer();

				}
				else if (b_play.getText().equals("0")) {
					b_play.setBackgroundResource(R.drawable.btn_play_selecter);
					b_play.setText("1");
					stoptimertask();
				}
				
				
			}

			if (v.equals(b_music)) {
				
				// Pausing keeps the player prepared, so a later start resumes the same looping
				// track.
				if (b_music.getText().equals("1")) {
					b_music.setText("0");
					b_music.setBackgroundResource(R.drawable.btn_stop_music);
					mp_background.pause();

				} 
				else if (b_music.getText().equals("0")) {
					b_music.setText("1");
					mp_background.start();
					b_music.setBackgroundResource(R.drawable.btn_music_selecter);

				}
			}

			if (v.equals(b_sound)) {
				// Only the flag changes here; it takes effect at the next set_question, which
				// plays a clip only while the text is "1".
				if (b_sound.getText().equals("1")) {
					b_sound.setText("0");
					b_sound.setBackgroundResource(R.drawable.btn_sound_stop);
					
				} else {
					b_sound.setText("1");
					b_sound.setBackgroundResource(R.drawable.btn_sound_selecter);
				}
			}

			if (v.equals(b_home)) {
				finish();
				
			}

		} catch (Exception e) {

		}
	}

	public void initializeTimerTask() {
	try {
			timerTask = new TimerTask() {
				public void run() {
					// TimerTask runs on the timer's own thread, so the step is posted to the
					// main-thread handler before any view is touched.
					handler.post(new Runnable() {
						public void run() {
							// Below the last card this matches the next button, so count 10
							// becomes 11; at the last card, count is set to arr_list.size() - 1
							// again.
							if (count >= 0 && count < arr_list.size() - 1) {
								count = count + 1;
								set_question();
							}
							
							
							else {
								count = arr_list.size() - 1;
								set_question();
							}
						}
					});
				}
			};
		} catch (Exception e) {
		}
	}

	/**
	 * Fills the four views from arr_list at count, then, when sound is on, replaces any letter
	 * clip with alpha_sound[count]. An out-of-memory error while setting the text or picture only
	 * shows a message, and the sound step still runs.
	 */
	public void set_question() {
		try {
			try {

				tv_alpha_text.setTypeface(font);
				tv_alpha_alphabets_h.setText(arr_list.get(count).getSub_value());
				tv_alpha_text_icon.setText(arr_list.get(count).getValue() + " ");
				tv_alpha_text.setText(arr_list.get(count).getValue_name() + " ");
				img_alpha_alphabets_bg.setImageResource(arr_list.get(count).getImg_id());
			}
					catch(OutOfMemoryError e){
						Toast.makeText(alphabhets.this, "Error="+e.toString(), Toast.LENGTH_LONG).show();

					}

			if (b_sound.getText().toString().equals("1")) {
				// Releasing first frees the previous clip's player, so quick navigation does not
				// pile up players.
				if (mp_alphabets != null) {
					mp_alphabets.release();
					mp_alphabets = null;
				}

				mp_alphabets = MediaPlayer.create(this, alpha_sound[count]);
				mp_alphabets.start();
			}
		} 
		catch (Exception e) {
			

		}
	}

	/**
	 * Each item takes the letter, its romanized sound in parentheses, an example word and a
	 * picture drawable. The order here sets the card order and must follow alpha_sound.
	 */
	public void add_arr_list(){
		arr_list.add(new alpha_item("क","(ka)", "कमल", R.drawable.obj1));
		arr_list.add(new alpha_item("ख","(kha)", "खरगोश", R.drawable.obj2));
		arr_list.add(new alpha_item("ग","(ga)", "गमला", R.drawable.obj3));
		arr_list.add(new alpha_item("घ","(gha)", "\u0918\u0921\u093c\u093e", R.drawable.obj4));
		arr_list.add(new alpha_item("ङ","(na)", "ङ", R.drawable.obj5));
		arr_list.add(new alpha_item("च","(cha)", "चम्मच", R.drawable.obj6));
		arr_list.add(new alpha_item("छ","(chha)", "छतरी", R.drawable.obj7));
		arr_list.add(new alpha_item("ज","(ja)", "जग", R.drawable.obj8));
		arr_list.add(new alpha_item("झ","(jha)", "झण्डा", R.drawable.obj9));
		arr_list.add(new alpha_item("ञ","(na)", "ञ", R.drawable.obj10));
		arr_list.add(new alpha_item("ट","(ta)", "टमाटर", R.drawable.obj11));
		arr_list.add(new alpha_item("ठ","(tha)", "ठठेरा", R.drawable.obj12));
		arr_list.add(new alpha_item("ड","(da)", "डमरू", R.drawable.obj13));
		arr_list.add(new alpha_item("ढ","(dha)", "ढोलक", R.drawable.obj14));
		arr_list.add(new alpha_item("ण","(na)", "ण", R.drawable.obj15));
		arr_list.add(new alpha_item("त","(ta)", "तरबूज", R.drawable.obj16));
		arr_list.add(new alpha_item("थ","(tha)", "थरमस", R.drawable.obj17));
		arr_list.add(new alpha_item("द","(da)", "दवात", R.drawable.obj18));
		arr_list.add(new alpha_item("ध","(dha)", "धनुष", R.drawable.obj19));
		arr_list.add(new alpha_item("न","(na)", "नल", R.drawable.obj20));
		arr_list.add(new alpha_item("प","(pa)", "पतंग", R.drawable.obj21));
		arr_list.add(new alpha_item("फ","(pha)", "फल", R.drawable.obj22));
		arr_list.add(new alpha_item("ब","(ba)", "बतख", R.drawable.obj23));
		arr_list.add(new alpha_item("भ","(bha)", "भालू", R.drawable.obj24));
		arr_list.add(new alpha_item("म","(ma)", "मछली", R.drawable.obj25));
		arr_list.add(new alpha_item("य","(ya)", "यज्ञ", R.drawable.obj26));
		arr_list.add(new alpha_item("र","(ra)", "रस्सी", R.drawable.obj27));
		arr_list.add(new alpha_item("ल","(la)", "लट्टू", R.drawable.obj28));
		arr_list.add(new alpha_item("व","(va)", "वक", R.drawable.obj29));
		arr_list.add(new alpha_item("श","(sa)", "शलगम", R.drawable.obj30));
		arr_list.add(new alpha_item("ष","(sa)", "षट्कोण", R.drawable.obj31));
		arr_list.add(new alpha_item("स","(sa)", "सपेरा", R.drawable.obj32));
		arr_list.add(new alpha_item("ह","(ha)", "हवाईजहाज", R.drawable.obj33));
		arr_list.add(new alpha_item("क्ष","(ksa)", "क्षत्रिय", R.drawable.obj34));
		arr_list.add(new alpha_item("त्र","(tra)", "त्रिशूल", R.drawable.obj35));
		arr_list.add(new alpha_item("ज्ञ","(gna)", "ज्ञानी", R.drawable.obj36));
	}

}
