// Stand-in for XCL-Charts' SplineData, under the mangled name the app's chart views use: one series of
// (x, y) points with its key, colour, line paint and value-label paint.
package org.a.a;

import android.content.res.Resources;
import android.graphics.Paint;

import java.util.LinkedHashMap;

public class h {
	private final String key;
	private final LinkedHashMap<Double, Double> points;
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	boolean labelVisible;

	public h(String key, LinkedHashMap<Double, Double> points, int color) {
		this.key = key;
		this.points = points;
		linePaint.setColor(color);
		linePaint.setStyle(Paint.Style.STROKE);
		labelPaint.setColor(color);
		labelPaint.setTextSize(11 * Resources.getSystem().getDisplayMetrics().density);
		labelPaint.setTextAlign(Paint.Align.CENTER);
	}

	/** The points, x to y, in drawing order. */
	public LinkedHashMap<Double, Double> a() {
		return points;
	}

	/** The series' key (its name). */
	public String e() {
		return key;
	}

	/** Whether each point's value is written beside it. */
	public void a(boolean visible) {
		labelVisible = visible;
	}

	/** Paint of the value labels. */
	public Paint f() {
		return labelPaint;
	}

	/** Paint of the line. */
	public Paint g() {
		return linePaint;
	}
}
