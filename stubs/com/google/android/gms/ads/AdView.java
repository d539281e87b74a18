// Stand-in for the ad SDK's AdView, which no registry here serves: a plain banner placeholder
// that shows it has been asked for an ad. No ad service is called.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setText("Ad");
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
		setBackground(null);
		setText("");
	}
}
