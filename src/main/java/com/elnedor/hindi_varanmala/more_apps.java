package com.elnedor.hindi_varanmala;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the maker's list of apps in the app store, then closes.
 */
public class more_apps extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without an app store to answer the intent the user simply stays on the welcome screen.
		try{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:elnedor")));
		}
		catch(Exception e){
		}
		finish();
	}
}
