// Stand-in for XCL-Charts' PlotGrid (the app reaches it through org.a.a.g_2.n() only): the horizontal
// grid lines behind the plot.
package org.a.b;

import android.graphics.Color;
import android.graphics.Paint;

public class PlotGrid {
	public boolean horizontalLines;
	public final Paint horizontalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PlotGrid() {
		horizontalPaint.setColor(Color.LTGRAY);
	}

	/** Shows the horizontal grid lines. */
	public void a() {
		horizontalLines = true;
	}

	/** Paint of the horizontal grid lines. */
	public Paint h() {
		return horizontalPaint;
	}
}
