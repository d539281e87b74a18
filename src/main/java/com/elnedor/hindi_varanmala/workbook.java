/*
 * Shows a tracing workbook screen that steps through 36 Hindi letter items, each pairing a word, a
 * picture, a looping video, a workbook background and a spoken sound, over a canvas the child
 * draws on. onCreate builds the views, resets the drawing settings stored in the "path_details"
 * preferences, fills the item list and shows the item at index count. The back and next buttons
 * move count and call set_question, which swaps every per-item resource and clears the canvas.
 * Background music and the letter sound are toggled by buttons whose text, "1" or "0", is the
 * on/off state, and that state is read again when items change and when the screen resumes. Media
 * players are paused in onPause and released in onDestroy.
 */
package com.elnedor.hindi_varanmala;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.elnedor.hindi_varnmala.R;

import java.util.ArrayList;

/**
 * Acts as the click listener for all seven buttons and as the color picker's callback, which
 * stores the chosen color in the shared drawing settings.
 */
public class workbook extends Activity implements View.OnClickListener,ColorPicker.OnColorChangedListener{
	Activity activity;
	Button b_home,b_next,b_back,b_clear,b_color,b_sound,b_music;
	private CanvasView customCanvas;
	SharedPreferences sh_path_details;
	SharedPreferences.Editor editor_path_details;
	ImageView img_picture,canvas_back;
	TextView tv_word;
	Typeface font;
	MediaPlayer mp_alphabets,mp_background;
	VideoView videoview;
	/**
	 * Filled once by add_arr_list; its order defines the index held in count and must match the
	 * order of video_arr.
	 */
	ArrayList<work_item> arr_work=new ArrayList<work_item>();
	Boolean isConnected=false;
	String url="";
	Typeface face ;
	String s_html="";
	int click_staus=0;
	private AdView mAdView;
	/**
	 * Index of the shown item, kept between 0 and arr_work.size()-1 by the back and next handlers.
	 */
	int count=0;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.workbook);
		onCreate_work();
		mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	}
	
	public void onCreate_work()
	{
		try
		{
		customCanvas=(CanvasView)findViewById(R.id.signature_canvas);
		b_home=(Button)findViewById(R.id.b_alpha_home);
		b_next=(Button)findViewById(R.id.b_alpha_next);
		b_back=(Button)findViewById(R.id.b_alpha_back);
		b_clear=(Button)findViewById(R.id.b_work_clear_all);
		b_color=(Button)findViewById(R.id.b_work_color);
		b_music=(Button)findViewById(R.id.b_alpha_music);
		b_sound=(Button)findViewById(R.id.b_alpha_sound);
		img_picture=(ImageView)findViewById(R.id.tv_alpha_text_icon);
		tv_word=(TextView)findViewById(R.id.tv_alpha_alphabets);
		videoview=(VideoView)findViewById(R.id.video_view);
		canvas_back=(ImageView)findViewById(R.id.img_alpha_alphabets_bg);
		
		b_home.setOnClickListener(this);
		b_next.setOnClickListener(this);
		b_back.setOnClickListener(this);
		b_clear.setOnClickListener(this);
		b_color.setOnClickListener(this);
		b_sound.setOnClickListener(this);
		b_music.setOnClickListener(this);
		font= Typeface.createFromAsset(getBaseContext().getAssets(), "font/KP672.TTF");
		tv_word.setTypeface(font);
		// The music player is created looping but not started here; onResume starts it when the
		// music button reads "1".
		mp_background= MediaPlayer.create(this, R.raw.bg_sound);
		mp_background.setLooping(true);
		face=Typeface.createFromAsset(getAssets(),"font/comic.ttf");
		
		// Resets the drawing settings to black, width 32 and type PAINT every time the screen is
		// built, so a color picked in an earlier session does not carry over; commit writes them
		// synchronously before any drawing starts.
		sh_path_details=getSharedPreferences("path_details",MODE_PRIVATE);
		editor_path_details=sh_path_details.edit();
		editor_path_details.putInt("color", Color.parseColor("#000000"));
		editor_path_details.putFloat("stroke", 32.0f);
		editor_path_details.putString("type","PAINT");
		editor_path_details.commit();
		sh_path_details=getSharedPreferences("path_details",MODE_PRIVATE);
		canvas_back.setImageResource(R.drawable.work1);
		activity=this;
		// The list must be filled before set_question, which reads arr_work.get(count) while count
		// is still 0, so the first item is shown.
		add_arr_list();
		set_question();
		}catch (Exception e) {
			// Any failure while building the screen shows the error and closes the activity rather
			// than leaving it partly set up.
			Toast.makeText(this, "Error="+e.toString(), Toast.LENGTH_LONG).show();
			finish();
		}
    }
    
@Override
protected void onPause(){
	super.onPause();
	try{
		if(mAdView!=null)
			mAdView.pause();
		// Pausing keeps the music position, so the start call in onResume resumes the track
		// instead of restarting it.
		mp_background.pause();
	}catch (Exception e) {
	}
	
}

    @Override
	protected void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
		// onPause paused the music, so it starts again while the music button's text is "1".
		if (b_music.getText().equals("1")) {
			mp_background.start();
		}
	}
    
	@Override
	public void onClick(View v) {
		if(v.equals(b_clear))
		{
			
			customCanvas.clearCanvas();
		}
		if(v.equals(b_color))
		{
			new ColorPicker(activity,this,"",Color.BLACK, Color.WHITE).show();
		}
		if(v.equals(b_back))
		{
			// From the first item the else branch wraps to the last, so with 36 items count goes
			// from 0 to 35.
			if(count>0 && count< arr_work.size())
			{
				count--;
				set_question();
			}
			else
			{
				count=arr_work.size()-1;
				  set_question();
			}
		 
		}
		// the button text "1"/"0" holds the on/off state
		if(v.equals(b_music))
		{
			// Pausing rather than stopping keeps the player in a state where the later start call
			// works without preparing it again.
			if(b_music.getText().equals("1"))
			{
				b_music.setText("0");
				b_music.setBackgroundResource(R.drawable.btn_stop_music);
				mp_background.pause();
			}
			else
			{
				b_music.setText("1");
				mp_background.start();
				b_music.setBackgroundResource(R.drawable.btn_music_selecter);
			}
		}
		if(v.equals(b_sound))
		{
			// This state is also read by set_question to decide whether a newly loaded letter
			// sound plays at once.
			if(b_sound.getText().equals("1"))
			{
				b_sound.setText("0");
				b_sound.setBackgroundResource(R.drawable.btn_sound_stop);
				if(mp_alphabets!=null)
				          mp_alphabets.pause();
			}
			else
			{
				b_sound.setText("1");
				b_sound.setBackgroundResource(R.drawable.btn_sound_selecter);
				if(mp_alphabets!=null)
				         mp_alphabets.start();
			}
		}
		if(v.equals(b_home))
		{
			try{
			finish();					
			}catch (Exception e) {
			}
		}
		if(v.equals(b_next))
		{
			// At the last item (count 35 of 36) the else branch keeps count at 35, so next does
			// not wrap; it only reloads that item, which restarts its video and sound.
			if(count>=0 && count<arr_work.size()-1)
			{
				count++;
				set_question();
			}
			else
			{
				count=arr_work.size()-1;
				  set_question();
			}
		}
		
	}
	@Override
	public void colorChanged(int color) {
		try{
		// Stores the color synchronously in the same preferences that onCreate_work reset,
		// replacing the black set there.
		editor_path_details.putInt("color",color);
		editor_path_details.commit();
		}catch (Exception e) {
		}
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try{
		if(mAdView!=null)
			mAdView.destroy();
		// Releasing frees each player's native resources; setting the field to null makes the null
		// checks in the other methods skip it.
		if(mp_alphabets!=null)
		{ mp_alphabets.release();
		mp_alphabets=null;}
		if(mp_background!=null)
		{
			mp_background.release();
			mp_background=null;
		}
		}catch (Exception e) {
		}
	
	}
	
	/**
	 * Video resources in the same order as arr_work. play_video indexes this array by position, so
	 * the two must keep the same length (36) and order.
	 */
	int video_arr[]={
			 R.raw.vid1,
			R.raw.vid2,
			R.raw.vid3,
			R.raw.vid4,
			R.raw.vid5,
			R.raw.vid6,
			R.raw.vid7,
			R.raw.vid8,
			R.raw.vid9,
			R.raw.vid10,
			R.raw.vid11,
			R.raw.vid12,
			R.raw.vid13,
			R.raw.vid14,
			R.raw.vid15,
			R.raw.vid16,
			R.raw.vid17,
			R.raw.vid18,
			R.raw.vid19,
			R.raw.vid20,
			R.raw.vid21,
			R.raw.vid22,
			R.raw.vid23,
			R.raw.vid24,
			R.raw.vid25,
			R.raw.vid26,
			R.raw.vid27,
			R.raw.vid28,
			R.raw.vid29,
			R.raw.vid30,
			R.raw.vid31,
			R.raw.vid32,
			R.raw.vid33,
			R.raw.vid34,
			R.raw.vid35,
			R.raw.vid36};
	
	
	public void play_video(int vid)
	{
		try{
			// The listener is set before the URI so that looping is switched on each time the
			// video is prepared.
			videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				
					@Override
					public void onPrepared(MediaPlayer mp) {
						mp.setLooping(true);
					}
				});
			 // Only the item's video id is logged; the video actually played comes from video_arr
			 // at the same index.
			 Log.e("video url=",String.valueOf(arr_work.get(vid).getVideo_id()));
			 // The android.resource URI, built from the package name and the raw resource id, lets
			 // VideoView play a file bundled with the app.
			 videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() +"/" +video_arr[vid]));
			 videoview.start();
			}
		catch (Exception e) {
			Log.e("video error=",e.toString());
			}
		
	}
	
	public void set_question()
	{
		try
		{
		tv_word.setText(arr_work.get(count).getWord()+" ");
        // Each item starts on a blank canvas, so strokes from the previous letter never remain.
        customCanvas.clearCanvas();
		// The previous letter's player is released before a new one is created, so only one
		// letter-sound player is held at a time; onDestroy releases the last one.
		if(mp_alphabets!=null)
		          mp_alphabets.release();
		mp_alphabets= MediaPlayer.create(this, arr_work.get(count).getAlpha_sound());
		if(b_sound.getText().toString().equals("1"))
        mp_alphabets.start();
		// The picture, video and background are large resources. Running out of memory while
		// loading them shows the error and closes the screen, while other exceptions in this
		// method are swallowed silently.
		try{
		img_picture.setImageResource(arr_work.get(count).getImg_id());
		play_video(count);
   		canvas_back.setImageResource(arr_work.get(count).getWorkbook_back());
		}catch (OutOfMemoryError e) {
			Toast.makeText(this, "Error="+e.toString(), Toast.LENGTH_LONG).show();
			finish();
		}
		}catch (Exception e) {
		}
	}
	
	/**
	 * Each entry holds a word plus its video, picture, workbook background and voice resources
	 * with matching numbers. Entry i pairs with video_arr[i], so adding or reordering items means
	 * changing both lists.
	 */
	public void add_arr_list()
	{
		arr_work.add(new work_item("कमल", R.raw.vid1, R.drawable.obj1, R.drawable.work1, R.raw.voice1)); 
		arr_work.add(new work_item("खरगोश", R.raw.vid2, R.drawable.obj2, R.drawable.work2, R.raw.voice2)); 
		arr_work.add(new work_item("गमला", R.raw.vid3, R.drawable.obj3, R.drawable.work3, R.raw.voice3)); 
		arr_work.add(new work_item("\u0918\u0921\u093c\u093e", R.raw.vid4, R.drawable.obj4, R.drawable.work4, R.raw.voice4)); 
		arr_work.add(new work_item("ङ", R.raw.vid5, R.drawable.obj5, R.drawable.work5, R.raw.voice5)); 
		arr_work.add(new work_item("चम्मच", R.raw.vid6, R.drawable.obj6, R.drawable.work6, R.raw.voice6));
		arr_work.add(new work_item("छतरी", R.raw.vid7, R.drawable.obj7, R.drawable.work7, R.raw.voice7)); 
		arr_work.add(new work_item("जग", R.raw.vid8, R.drawable.obj8, R.drawable.work8, R.raw.voice8)); 
		arr_work.add(new work_item("झण्डा", R.raw.vid9, R.drawable.obj9, R.drawable.work9, R.raw.voice9)); 
		arr_work.add(new work_item("ञ", R.raw.vid10, R.drawable.obj10, R.drawable.work10, R.raw.voice10));
		arr_work.add(new work_item("टमाटर", R.raw.vid11, R.drawable.obj11, R.drawable.work11, R.raw.voice11)); 
		arr_work.add(new work_item("ठठेरा", R.raw.vid12, R.drawable.obj12, R.drawable.work12, R.raw.voice12)); 
		arr_work.add(new work_item("डमरू", R.raw.vid13, R.drawable.obj13, R.drawable.work13, R.raw.voice13)); 
		arr_work.add(new work_item("ढोलक", R.raw.vid14, R.drawable.obj14, R.drawable.work14, R.raw.voice14)); 
		arr_work.add(new work_item("ण", R.raw.vid15, R.drawable.obj15, R.drawable.work15, R.raw.voice15)); 
		arr_work.add(new work_item("तरबूज", R.raw.vid16, R.drawable.obj16, R.drawable.work16, R.raw.voice16)); 
		arr_work.add(new work_item("थरमस", R.raw.vid17, R.drawable.obj17, R.drawable.work17, R.raw.voice17)); 
		arr_work.add(new work_item("दवात", R.raw.vid18, R.drawable.obj18, R.drawable.work18, R.raw.voice18)); 
		arr_work.add(new work_item("धनुष", R.raw.vid19, R.drawable.obj19, R.drawable.work19, R.raw.voice19)); 
		arr_work.add(new work_item("नल", R.raw.vid20, R.drawable.obj20, R.drawable.work20, R.raw.voice20)); 
		arr_work.add(new work_item("पतंग", R.raw.vid21, R.drawable.obj21, R.drawable.work21,R.raw.voice21)); 
		arr_work.add(new work_item("फल", R.raw.vid22, R.drawable.obj22, R.drawable.work22, R.raw.voice22)); 
		arr_work.add(new work_item("बतख", R.raw.vid23, R.drawable.obj23, R.drawable.work23, R.raw.voice23)); 
		arr_work.add(new work_item("भालू", R.raw.vid24, R.drawable.obj24, R.drawable.work24, R.raw.voice24)); 
		arr_work.add(new work_item("मछली", R.raw.vid25, R.drawable.obj25, R.drawable.work25, R.raw.voice25)); 
		arr_work.add(new work_item("यज्ञ", R.raw.vid26, R.drawable.obj26, R.drawable.work26, R.raw.voice26)); 
		arr_work.add(new work_item("रस्सी", R.raw.vid27, R.drawable.obj27, R.drawable.work27, R.raw.voice27)); 
		arr_work.add(new work_item("लट्टू", R.raw.vid28, R.drawable.obj28, R.drawable.work28, R.raw.voice28)); 
		arr_work.add(new work_item("वक", R.raw.vid29, R.drawable.obj29, R.drawable.work29, R.raw.voice29)); 
		arr_work.add(new work_item("शलगम", R.raw.vid30, R.drawable.obj30, R.drawable.work30, R.raw.voice30)); 
		arr_work.add(new work_item("षट्कोण", R.raw.vid31, R.drawable.obj31, R.drawable.work31, R.raw.voice31)); 
		arr_work.add(new work_item("सपेरा", R.raw.vid32, R.drawable.obj32, R.drawable.work32, R.raw.voice32)); 
		arr_work.add(new work_item("हवाईजहाज", R.raw.vid33, R.drawable.obj33, R.drawable.work33, R.raw.voice33)); 
		arr_work.add(new work_item("क्षत्रिय", R.raw.vid34, R.drawable.obj34, R.drawable.work34, R.raw.voice34)); 
		arr_work.add(new work_item("त्रिशूल", R.raw.vid35, R.drawable.obj35, R.drawable.work35, R.raw.voice35)); 
		arr_work.add(new work_item("ज्ञानी", R.raw.vid36, R.drawable.obj36, R.drawable.work36, R.raw.voice36));
	}
	
}
