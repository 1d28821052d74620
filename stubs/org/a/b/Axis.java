// Stand-in for XCL-Charts' data and category axes (the app reaches them through org.a.a.g_2.e() and f()
// only): range, steps, line, tick marks and label paint, with the mangled member names the app calls.
package org.a.b;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;

public class Axis {
	public double max = 100;
	public double steps = 10;
	public boolean lineVisible = true;
	public boolean ticksVisible = true;
	public float labelAngle;
	public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public Axis(Paint.Align labelAlign) {
		float density = Resources.getSystem().getDisplayMetrics().density;
		linePaint.setColor(Color.GRAY);
		linePaint.setStrokeWidth(density);
		labelPaint.setColor(Color.DKGRAY);
		labelPaint.setTextSize(11 * density);
		labelPaint.setTextAlign(labelAlign);
	}

	/** Axis maximum. */
	public void b(double max) {
		this.max = max;
	}

	/** Distance between two ticks. */
	public void c(double steps) {
		this.steps = steps;
	}

	/** Whether the axis line is drawn. */
	public void b(boolean visible) {
		lineVisible = visible;
	}

	/** Whether the tick marks are drawn. */
	public void c(boolean visible) {
		ticksVisible = visible;
	}

	/** Rotation of the labels, in degrees. */
	public void a(float angle) {
		labelAngle = angle;
	}

	/** Paint of the axis line. */
	public Paint c() {
		return linePaint;
	}

	/** Paint of the tick labels. */
	public Paint e() {
		return labelPaint;
	}
}
