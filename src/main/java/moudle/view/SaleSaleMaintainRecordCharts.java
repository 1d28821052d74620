/*
 * Shows a chart of one series of values, one per month, built once when the view is constructed.
 * Each constructor fills the fields and then calls init, which builds the series into bars before
 * setupChart hands months and bars to the shared chart object. After that, size changes pass the
 * new width and height to the chart, drawChart hands the canvas to it, and lifting a finger looks
 * up the touched point and shows it in a Toast. Setup and drawing errors are logged, not thrown.
 */
package moudle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SaleSaleMaintainRecordCharts extends BaseChartView {
    private String logTag = "CoachSaleRecordCharts";
    /**
     * The one chart object used by setup, drawing, resizing, touch lookup and getCharts.
     */
    private org.a.a.g_2 chart = new org.a.a.g_2();

    private List<String> months = new LinkedList<String>();
    /**
     * showPointInfo picks a series from this list by an index read from the touched area.
     */
    private LinkedList<org.a.a.h> bars = new LinkedList<org.a.a.h>();
    Context context;
    String title = "销售成单记录";
    String subtitle = "(本年)";
    double maxValue = 100;
    double stepValue = 10;
    double minValue = 0;
    String seriesName = "成单量";
    List<Double> values = new ArrayList<Double>();

    /**
     * Months and values stay empty here, so addBarSeries runs no loop and no division by a zero
     * period takes place; the series gets no points.
     */
    public SaleSaleMaintainRecordCharts(Context context) {
        super(context);
        init();
    }

    /**
     * Month labels and sample values must be filled before init, because addBarSeries reads values
     * and setupChart reads months.
     */
    public SaleSaleMaintainRecordCharts(Context context, AttributeSet attrs) {
        super(context, attrs);
        months = new ArrayList<String>();
        months.add("1月");
        months.add("2月");
        months.add("3月");
        months.add("4月");
        months.add("5月");
        months.add("6月");
        months.add("7月");
        months.add("8月");
        months.add("9月");
        months.add("10月");
        months.add("11月");
        months.add("12月");
        values = new ArrayList<Double>();
        values.add(25.0);
        values.add(44.0);
        values.add(41.0);
        values.add(33.0);
        values.add(38.0);
        values.add(11.0);
        values.add(55.0);
        values.add(45.0);
        values.add(88.0);
        values.add(77.0);
        values.add(99.0);
        values.add(80.0);
        init();
    }

    public SaleSaleMaintainRecordCharts(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The lists are stored as given, not copied, and this is the only constructor that sets the
     * context field.
     */
    public SaleSaleMaintainRecordCharts(Context context, String title, String subtitle, LinkedList<String> month, double maxValue, double stepValue,
                                        double minValue, String seriesName, List<Double> values) {
        super(context);
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.months = month;
        this.maxValue = maxValue;
        this.stepValue = stepValue;
        this.minValue = minValue;
        this.seriesName = seriesName;
        this.values = values;

        init();

    }

    /**
     * Returns without a Toast when the touch hits nothing, or when the index is past the last
     * point.
     */
    private void showPointInfo(float x, float y) {
        org.a.c.a.d_2 clickableArea = chart.c(x, y);

        if (clickableArea == null)
            return;
        org.a.a.h bar = bars.get(clickableArea.b());

        LinkedHashMap<Double, Double> pointsMap = bar.a();

        // Walk the series' points to find the one at the clicked index
        int index = clickableArea.c();
        int j = 0;

        Iterator<Map.Entry<Double, Double>> iter = pointsMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Double, Double> entry = iter.next();
            if (index == j) {
                Double xVal = entry.getKey();
                Double yVal = entry.getValue();

                Toast.makeText(getContext(),
                        clickableArea.a() + " Key:" + bar.e() + " Current Value(key,value):"
                                + Double.toString(xVal) + "," + Double.toString(yVal),
                        Toast.LENGTH_SHORT).show();

                break;
            }

            j++;
        }
    }

    /**
     * The series must exist before setupChart passes bars to the chart.
     */
    private void init() {

        addBarSeries();

        setupChart();
    }

    private void setupChart() {
        try {
            // The four padding values from the base class are passed in the order returned.
            int[] padding = getBarLnDefaultSpadding();

            chart.a(padding[0], padding[1], padding[2], padding[3]);
            chart.a(months);
            chart.b(bars);

            chart.e().b(maxValue);
            chart.e().c(stepValue);
            chart.a(100.0);
            chart.b(0.0);

            chart.c(true);

            chart.f().c(false);
            chart.e().b(false);
            chart.e().c(false);

            chart.n().a();
            chart.a(false);
            chart.b(false);

            chart.n().h().setColor(Color.parseColor("#c7c7c7"));

            // Copies the colour set just above, so both lines draw in the same grey.
            chart.f().c().setColor(chart.n().h().getColor());
            // x axis line's width
            chart.f().c().setStrokeWidth(chart.n().h().getStrokeWidth());

            chart.f().a(-45f);

            Paint xAxisTextPaint = chart.f().e();
            xAxisTextPaint.setTextAlign(Paint.Align.RIGHT);
            xAxisTextPaint.setColor(Color.parseColor("#303537"));

            // The formatter gets this view as its argument.
            chart.a(new ChartLabelFormatter(this));

            // set the chart title with description
            chart.b(title);
            chart.c(subtitle);
            chart.j();

            chart.b(5);

            chart.a(org.a.d.h.BEZIERCURVE);


        } catch (Exception e) {

            e.printStackTrace();
            Log.e(logTag, e.toString());
        }
    }

    private void addBarSeries() {
        LinkedHashMap<Double, Double> pointMap = new LinkedHashMap<Double, Double>();
        int period = values.size();
        // spread the points over an x range of 0..100
        for (int i = 0; i < values.size(); i++) {
            // Integer division runs before the multiplication by 1.0, so x keys are truncated.
            // With 12 values, i=1 gives 100/12=8 and so 8.0, i=5 gives 41.0, and i=11 gives 91.0.
            // With more than 100 values, keys can repeat. For a period of 200, i=0 and i=1 both
            // give 0.0, so put overwrites the earlier value.
            pointMap.put(i * 100 / period * 1.0, values.get(i));
        }
        org.a.a.h bar1 = new org.a.a.h(seriesName, pointMap, Color.parseColor("#32B492"));
        bar1.g().setStrokeWidth(2.0f);

        bar1.a(true);
        bar1.f().setTextAlign(Paint.Align.LEFT);


        // Each constructor calls init once, so the list holds a single series.
        bars.add(bar1);
    }

    @Override
    public List<org.a.d.d_2> getCharts() {
        List<org.a.d.d_2> charts = new ArrayList<org.a.d.d_2>();
        charts.add(chart);
        return charts;
    }

    @Override
    public void drawChart(Canvas canvas) {
        try {
            // A drawing failure is only logged, so the frame stays blank instead of crashing the
            // view.
            chart.h(canvas);

        } catch (Exception e) {
            Log.e(logTag, e.toString());
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The chart only learns the view's size here; before the first layout it has none.
        chart.d(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only finger-up triggers a lookup. Returning true for every event keeps the gesture
        // coming to this view, so the up event arrives after the down.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showPointInfo(event.getX(), event.getY());
        }
        return true;

    }

}
