/*
 * Draws a radar made of three evenly spaced rings and, while searching, a gradient beam.
 * setSearching switches the state and redraws. onDraw schedules its next frame only while
 * searching, so the animation stops when searching is turned off.
 */
package com.fenriro.beilyton.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 搜索附近的人时的雷达：几道同心圆，搜索中有一道扫描光束转动（每两秒一圈）。
 */
public class SearchDevicesView extends RelativeLayout {
	private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean searching;

	public SearchDevicesView(Context context) {
		this(context, null);
	}

	public SearchDevicesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(2);
		ringPaint.setColor(Color.parseColor("#8032B492"));
	}

	public void setSearching(boolean searching) {
		this.searching = searching;
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The shader is rebuilt here because its center depends on the size; it runs from
		// transparent to the color around that center, so the beam fades behind its leading edge.
		sweepPaint.setShader(new SweepGradient(w / 2f, h / 2f, Color.TRANSPARENT, Color.parseColor("#A032B492")));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		// Staying two pixels in from the edge keeps the outer ring's 2-pixel stroke inside the
		// view.
		float radius = Math.min(cx, cy) - 2;
		for (int i = 1; i <= 3; i++) {
			canvas.drawCircle(cx, cy, radius * i / 3, ringPaint);
		}
		if (searching) {
			canvas.save();
			// The angle comes from the uptime clock, e.g. 500 ms into a 2000 ms cycle gives 90
			// degrees.
			canvas.rotate(SystemClock.uptimeMillis() % 2000 * 360f / 2000, cx, cy);
			canvas.drawCircle(cx, cy, radius, sweepPaint);
			canvas.restore();
			// Next frame in 40 ms, about 25 frames a second.
			postInvalidateDelayed(40);
		}
	}
}
