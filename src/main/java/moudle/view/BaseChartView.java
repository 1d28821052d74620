/*
 * Base for chart views: onDraw calls renderChart, which calls drawChart, and by default drawChart
 * draws nothing. getChartList goes through getCharts, which by default returns a new empty list on
 * each call, so subclasses override getCharts and drawChart to supply content.
 */
package moudle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表视图的基类：子类给出图表并在 renderChart 或 drawChart 中画出。
 */
public class BaseChartView extends View {

	public BaseChartView(Context context) {
		super(context);
	}

	public BaseChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseChartView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * 折线图的默认内边距（左、上、右、下，像素），上边留出标题的位置。
	 */
	protected int[] getBarLnDefaultSpadding() {
		// Sizes are in dp scaled by density, e.g. density 2 gives {80, 120, 40, 100}.
		float density = getResources().getDisplayMetrics().density;
		return new int[] { (int) (40 * density), (int) (60 * density), (int) (20 * density), (int) (50 * density) };
	}

	public List<org.a.d.d_2> getChartList() {
		return getCharts();
	}

	public List<org.a.d.d_2> getCharts() {
		return new ArrayList<org.a.d.d_2>();
	}

	public void renderChart(Canvas canvas) {
		drawChart(canvas);
	}

	public void drawChart(Canvas canvas) {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		renderChart(canvas);
	}
}
