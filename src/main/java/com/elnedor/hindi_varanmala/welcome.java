/*
 * Start screen with four image buttons, each of which opens its own activity when tapped:
 * alphabhets, workbook, quiz_activity or more_apps.
 */
package com.elnedor.hindi_varanmala;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.elnedor.hindi_varnmala.R;

public class welcome extends Activity implements View.OnClickListener {
	
	
	ImageView img_alphabet,img_workbook,img_quiz,img_other_app;
	RelativeLayout RelativeLayout1;
	String url="";
	String s_html="";
	int click_staus=0;
	
	/**
	 * Log tag for the debug message written in onCreate.
	 */
	private static final String TAG="welcome";
	
    AdRequest adIRequest1;

	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.welcome_activity);
	        Log.d(TAG, "onCreate: welcome activity");
	        // Failures while finding the images or setting their listeners are swallowed, so the
	        // screen still appears, possibly with some taps unhandled.
	        try{
	        	
	        img_alphabet=(ImageView) findViewById(R.id.img_alphabet);
	        img_workbook=(ImageView) findViewById(R.id.img_workbook);
	        img_quiz=(ImageView) findViewById(R.id.img_quiz);
	        img_other_app=(ImageView) findViewById(R.id.img_other_app);
	        
	        img_alphabet.setOnClickListener(this);
	        img_workbook.setOnClickListener(this);
            img_quiz.setOnClickListener(this);
            img_other_app.setOnClickListener(this);
	        }
	        catch(Exception e){
	        	
	        }
	    }

	
	@Override
	public void onClick(View v) {
		
		// Each image starts one activity with an Intent built on the base context. Any exception
		// from startActivity, such as ActivityNotFoundException, is caught and ignored, so that
		// tap does nothing.
		try{
		if (v.equals(img_alphabet)){
		
			startActivity(new Intent(getBaseContext(),alphabhets.class));
		}
		
		
		
		if (v.equals(img_quiz)){
		
			startActivity(new Intent(getBaseContext(),quiz_activity.class));
		}
		if (v.equals(img_workbook)){
			
			startActivity(new Intent(getBaseContext(),workbook.class));
		}
		if (v.equals(img_other_app)){
			
			startActivity(new Intent(getBaseContext(),more_apps.class));
		}
		}
		catch(Exception e){
			
		}
		
	}
	
	
}
