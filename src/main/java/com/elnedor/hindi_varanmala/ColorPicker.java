/*
 * Builds a dialog with five fixed colour swatches in one horizontal row, made in code rather than
 * from a layout. Each swatch's click passes its own colour to the listener given to the
 * constructor and then dismisses the dialog.
 */
package com.elnedor.hindi_varanmala;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The workbook's colour dialog: a row of colour swatches. Tapping one hands its colour to the
 * listener and closes the dialog.
 */
public class ColorPicker extends Dialog {

	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	int[] colors={Color.BLACK,Color.RED,Color.rgb(255,140,0),Color.GREEN,Color.BLUE};
	OnColorChangedListener listener;

	public ColorPicker(Context context, OnColorChangedListener listener, String key, int initialColor, int defaultColor) {
		super(context);
		this.listener=listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout row=new LinearLayout(getContext());
		// Converts forty density-independent pixels to screen pixels and truncates the result, so
		// at density 2.0 each swatch is 80 px square. The 4 px margins below are raw pixels and
		// are not scaled.
		int size=(int) (40*getContext().getResources().getDisplayMetrics().density);
		for(final int color:colors){
			View swatch=new View(getContext());
			swatch.setBackgroundColor(color);
			swatch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.colorChanged(color);
					dismiss();
				}
			});
			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(size, size);
			params.setMargins(4, 4, 4, 4);
			row.addView(swatch, params);
		}
		setContentView(row);
	}
}
