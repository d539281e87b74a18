/*
 * Collects finger strokes as paths and redraws all of them on every draw pass, oldest first, so
 * later strokes paint over earlier ones. A down event builds a new paint and starts a new path,
 * and move and up events extend the newest path with straight segments. paths and paints are
 * parallel lists: the paint at index i draws the path at index i.
 */
package com.elnedor.hindi_varanmala;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The workbook's tracing surface. Each finger stroke becomes a path that keeps the colour and
 * stroke width stored in the "path_details" preferences when the stroke starts.
 */
public class CanvasView extends View {

	/**
	 * Grows by one entry for each down event and is emptied only by clearCanvas. Every add and
	 * every clear is paired with the same change to paints, which keeps the indices in step.
	 */
	ArrayList<Path> paths=new ArrayList<Path>();
	ArrayList<Paint> paints=new ArrayList<Paint>();
	Path path;

	public CanvasView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for(int i=0;i<paths.size();i++){
			canvas.drawPath(paths.get(i), paints.get(i));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x=event.getX(), y=event.getY();
		// Returning true for a down event is what makes Android send the rest of the gesture to
		// this view. Any other action returns false and skips the redraw.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			SharedPreferences sh_path_details=getContext().getSharedPreferences("path_details",Context.MODE_PRIVATE);
			Paint paint=new Paint();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeJoin(Paint.Join.ROUND);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setColor(sh_path_details.getInt("color", Color.BLACK));
			// With nothing stored in the preferences, a stroke is black and 32 px wide.
			paint.setStrokeWidth(sh_path_details.getFloat("stroke", 32.0f));
			path=new Path();
			path.moveTo(x, y);
			paths.add(path);
			paints.add(paint);
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			path.lineTo(x, y);
			break;
		default:
			return false;
		}
		invalidate();
		return true;
	}

	public void clearCanvas() {
		paths.clear();
		paints.clear();
		invalidate();
	}
}
