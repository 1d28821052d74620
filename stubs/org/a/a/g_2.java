// Stand-in for XCL-Charts' SplineChart, under the mangled name the app's chart views use: draws the title,
// grid, axes, category labels and each series (straight or Bezier) with its points and value labels, and
// finds the point a click hit. Only the members the app calls.
package org.a.a;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import org.a.b.Axis;
import org.a.b.IFormatterTextCallBack;
import org.a.b.PlotGrid;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class g_2 extends org.a.d.d_2 {
	private final float density = Resources.getSystem().getDisplayMetrics().density;
	private final Axis dataAxis = new Axis(Paint.Align.RIGHT);
	private final Axis categoryAxis = new Axis(Paint.Align.CENTER);
	private final PlotGrid grid = new PlotGrid();
	private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private List<String> categories = new ArrayList<>();
	private List<h> series = new ArrayList<>();
	private int width, height, paddingLeft, paddingTop, paddingRight, paddingBottom;
	private double categoryMax = 100, categoryMin;
	private boolean dataLabels = true, topAxis = true, rightAxis = true, listenClicks;
	private int clickRange;
	private String title = "", subtitle = "";
	private IFormatterTextCallBack labelFormatter;
	private org.a.d.h lineStyle = org.a.d.h.BEELINE;

	public g_2() {
		titlePaint.setTextAlign(Paint.Align.CENTER);
		titlePaint.setColor(Color.BLACK);
	}

	/** Space between the view's edges and the plot: left, top, right, bottom. */
	public void a(int left, int top, int right, int bottom) {
		paddingLeft = left;
		paddingTop = top;
		paddingRight = right;
		paddingBottom = bottom;
	}

	public void a(List<String> categories) {
		this.categories = categories;
	}

	public void b(List<h> series) {
		this.series = series;
	}

	/** Category (x) axis maximum. */
	public void a(double max) {
		categoryMax = max;
	}

	/** Category (x) axis minimum. */
	public void b(double min) {
		categoryMin = min;
	}

	/** Whether the data axis writes its values. */
	public void c(boolean visible) {
		dataLabels = visible;
	}

	/** Whether the top border line is drawn. */
	public void a(boolean visible) {
		topAxis = visible;
	}

	/** Whether the right border line is drawn. */
	public void b(boolean visible) {
		rightAxis = visible;
	}

	public void b(String title) {
		this.title = title;
	}

	public void c(String subtitle) {
		this.subtitle = subtitle;
	}

	/** Turns on finding clicked points (see c(float, float)). */
	public void j() {
		listenClicks = true;
	}

	/** Extra pixels around each point that still count as a click on it. */
	public void b(int range) {
		clickRange = range;
	}

	public void a(org.a.d.h style) {
		lineStyle = style;
	}

	/** Formats the value labels of the points. */
	public void a(IFormatterTextCallBack formatter) {
		labelFormatter = formatter;
	}

	public void d(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** The data (y) axis. */
	public Axis e() {
		return dataAxis;
	}

	/** The category (x) axis. */
	public Axis f() {
		return categoryAxis;
	}

	public PlotGrid n() {
		return grid;
	}

	private float x(double value) {
		return (float) (paddingLeft + (value - categoryMin) / (categoryMax - categoryMin) * (width - paddingLeft - paddingRight));
	}

	private float y(double value) {
		return (float) (height - paddingBottom - value / dataAxis.max * (height - paddingTop - paddingBottom));
	}

	/** The point nearest to (x, y) within reach of a finger, or null. */
	public org.a.c.a.d_2 c(float x, float y) {
		if (!listenClicks) {
			return null;
		}
		float best = 12 * density + clickRange;
		org.a.c.a.d_2 hit = null;
		for (int s = 0; s < series.size(); s++) {
			int i = 0;
			for (Map.Entry<Double, Double> point : series.get(s).a().entrySet()) {
				float distance = (float) Math.hypot(x(point.getKey()) - x, y(point.getValue()) - y);
				if (distance <= best) {
					best = distance;
					hit = new org.a.c.a.d_2(i < categories.size() ? categories.get(i) : "", s, i);
				}
				i++;
			}
		}
		return hit;
	}

	/** Draws the chart on the canvas, within the size given to d(int, int). */
	public void h(Canvas canvas) {
		float left = paddingLeft, top = paddingTop, right = width - paddingRight, bottom = height - paddingBottom;
		titlePaint.setTextSize(16 * density);
		canvas.drawText(title, width / 2f, top / 2, titlePaint);
		titlePaint.setTextSize(11 * density);
		canvas.drawText(subtitle, width / 2f, top / 2 + 14 * density, titlePaint);

		Paint valuePaint = dataAxis.e();
		for (double v = 0; dataAxis.steps > 0 && v <= dataAxis.max; v += dataAxis.steps) {
			float y = y(v);
			if (grid.horizontalLines) {
				canvas.drawLine(left, y, right, y, grid.h());
			}
			if (dataAxis.ticksVisible) {
				canvas.drawLine(left - 4 * density, y, left, y, dataAxis.c());
			}
			if (dataLabels) {
				canvas.drawText(String.valueOf((long) v), left - 6 * density, y + valuePaint.getTextSize() / 3, valuePaint);
			}
		}
		if (dataAxis.lineVisible) {
			canvas.drawLine(left, top, left, bottom, dataAxis.c());
		}
		if (rightAxis) {
			canvas.drawLine(right, top, right, bottom, dataAxis.c());
		}
		if (topAxis) {
			canvas.drawLine(left, top, right, top, categoryAxis.c());
		}
		if (categoryAxis.lineVisible) {
			canvas.drawLine(left, bottom, right, bottom, categoryAxis.c());
		}

		Paint labelPaint = categoryAxis.e();
		for (int i = 0; i < categories.size(); i++) {
			float x = left + i * (right - left) / categories.size();
			if (categoryAxis.ticksVisible) {
				canvas.drawLine(x, bottom, x, bottom + 4 * density, categoryAxis.c());
			}
			canvas.save();
			canvas.rotate(categoryAxis.labelAngle, x, bottom + labelPaint.getTextSize());
			canvas.drawText(categories.get(i), x, bottom + labelPaint.getTextSize() * 1.5f, labelPaint);
			canvas.restore();
		}

		for (h serie : series) {
			Path path = new Path();
			float lastX = 0, lastY = 0;
			boolean first = true;
			dotPaint.setColor(serie.g().getColor());
			for (Map.Entry<Double, Double> point : serie.a().entrySet()) {
				float x = x(point.getKey()), y = y(point.getValue());
				if (first) {
					path.moveTo(x, y);
				} else if (lineStyle == org.a.d.h.BEZIERCURVE) {
					path.cubicTo((lastX + x) / 2, lastY, (lastX + x) / 2, y, x, y);
				} else {
					path.lineTo(x, y);
				}
				canvas.drawCircle(x, y, 3 * density, dotPaint);
				if (serie.labelVisible) {
					String value = Double.toString(point.getValue());
					canvas.drawText(labelFormatter == null ? value : labelFormatter.textFormatter(value),
							x, y - 6 * density, serie.f());
				}
				first = false;
				lastX = x;
				lastY = y;
			}
			canvas.drawPath(path, serie.g());
		}
	}
}
