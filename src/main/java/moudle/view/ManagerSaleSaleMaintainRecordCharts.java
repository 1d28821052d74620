/*
 * Draws a single series of values as a chart inside a BaseChartView, with the months list as
 * labels, and shows a Toast with the key and value of a touched point. Each constructor sets the
 * fields and then calls init, in which buildSeries maps truncated percentage keys to values and
 * setupChart configures padding, labels, range, colors, title and a
 * ManagerSaleMaintainRecordChartsListener on chart. renderChart draws chart on a supplied canvas,
 * onSizeChanged passes the size to chart, and a finger-up goes through showPointInfo. The chart,
 * series and values fields carry state between these steps and are not reassigned after init.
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
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 *  销售成单记录
 */
public class ManagerSaleSaleMaintainRecordCharts extends BaseChartView {
    private String logTag = "CoachSaleRecordCharts";
    private org.a.a.g_2 chart = new org.a.a.g_2();
    /**
     * Assigned only in the full-argument constructor; other paths leave it null, and showPointInfo
     * relies on getContext().
     */
    Context context;
    String title;
    String subtitle;
    private List<String> months = new LinkedList<>();
    String seriesName;
    /**
     * No initializers here, so the one-argument and three-argument constructors leave range and
     * step at 0.0.
     */
    double maxValue;
    double step;
    double minValue;

    /**
     * Filled by buildSeries with one entry and looked up by index in showPointInfo.
     */
    private LinkedList<org.a.a.h> series = new LinkedList<>();

    List<Double> values = new ArrayList<>();

    /**
     * values is empty at this point, so no points are built, and the strings given to chart stay
     * null.
     */
    public ManagerSaleSaleMaintainRecordCharts(Context context) {
        super(context);
        init();
    }

    /**
     * Both lists are stored without copying, so this view shares them with the caller; init must
     * come after all assignments because it reads every field.
     */
    public ManagerSaleSaleMaintainRecordCharts(Context context, String title, String subtitle, LinkedList<String> months, double maxValue, double step, double minValue, String seriesName, List<Double> values) {
        super(context);

        this.context=context;
        this.title = title;
        this.subtitle = subtitle;
        this.months = months;
        this.maxValue = maxValue;
        this.step = step;
        this.minValue = minValue;
        this.seriesName = seriesName;
        this.values = values;

        init();
    }

    /**
     * Supplies twelve month entries and twelve sample values, so buildSeries yields keys 0.0, 8.0,
     * 16.0 through 91.0.
     */
    public ManagerSaleSaleMaintainRecordCharts(Context context, AttributeSet attrs) {
        super(context, attrs);

        title = "\u9500\u552e\u6210\u5355\u8bb0\u5f55";
        subtitle = "(\u672c\u5e74)";
        seriesName = "\u6210\u5355\u91cf";
        maxValue = 100;
        step = 10;
        minValue = 0;

        months = new ArrayList<String>();
        months.add("1\u6708");
        months.add("2\u6708");
        months.add("3\u6708");
        months.add("4\u6708");
        months.add("5\u6708");
        months.add("6\u6708");
        months.add("7\u6708");
        months.add("8\u6708");
        months.add("9\u6708");
        months.add("10\u6708");
        months.add("11\u6708");
        months.add("12\u6708");

        this.values = new ArrayList<>();
        this.values.add(25.0);
        this.values.add(44.0);
        this.values.add(41.0);
        this.values.add(33.0);
        this.values.add(38.0);
        this.values.add(11.0);
        this.values.add(55.0);
        this.values.add(45.0);
        this.values.add(88.0);
        this.values.add(77.0);
        this.values.add(99.0);
        this.values.add(80.0);

        init();
    }

    /**
     * Builds with empty values, null strings and zero range and step, the same as the one-argument
     * constructor.
     */
    public ManagerSaleSaleMaintainRecordCharts(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Resolves a touch position to a point of the series and, when one matches, shows its series
     * key and its x key and value.
     */
    private void showPointInfo(float x, float y) {

        org.a.c.a.d_2 classfiedClickedPoint = chart.c(x, y);

        // A null lookup result ends the method silently.
        if (classfiedClickedPoint != null) {
            org.a.a.h serie = series.get(classfiedClickedPoint.b());
            LinkedHashMap<Double, Double> points = serie.a();
            int pointIndex = classfiedClickedPoint.c();

            int i = 0;
            // The map iterates in insertion order, so counting to c() reaches the matching value;
            // an index not below the map size ends the loop with no Toast.
            for (Map.Entry<Double, Double> pointToCheck : points.entrySet()) {
                if (pointIndex == i) {

                    Double xPoint = pointToCheck.getKey();
                    Double yPoint = pointToCheck.getValue();

                    Toast.makeText(getContext(),
                            classfiedClickedPoint.a() + " Key:" + serie.e() +
                                    " Current Value(key,value):" + Double.toString(xPoint) + "," + Double.toString(yPoint),
                            Toast.LENGTH_SHORT)
                            .show();
                    break;
                } else {
                    i++;
                }
            }
        }
    }

    /**
     * Order matters: setupChart gives series to chart.b, so it must already hold the entry from
     * buildSeries.
     */
    private void init() {
        buildSeries();
        setupChart();
    }

    private void setupChart() {

        // Any exception in these settings skips the ones after it and is only logged.
        try {
            int[] ln = getBarLnDefaultSpadding();
            chart.a(ln[0], ln[1], ln[2], ln[3]);
            chart.a(months);
            chart.b(series);

            // The value axis's range and step come from the fields, so the attrs constructor gives 0
            // to 100 in steps of 10; the x keys are percentages (buildSeries).
            chart.e().b(maxValue);
            chart.e().c(step);
            // This call passes the constant 100.0, while the calls around it take maxValue and
            // minValue from the fields.
            chart.a(100.0);
            chart.b(minValue);

            chart.c(true);
            chart.f().c(false);
            //是否显示Y标线
            chart.e().b(false);
            //是否显示X标线
            chart.e().c(false);
            chart.n().a();

            chart.a(false);
            chart.b(false);

            //Setting the X axis color same as the chart axis color.
            chart.n().h().setColor(Color.parseColor("#c7c7c7"));
            // Copies the axis color set on the line before, so it must stay below it.
            chart.f().c().setColor(chart.n().h().getColor());
            chart.f().c().setStrokeWidth(chart.n().h().getStrokeWidth());

            //Rotating the labels of X axis by -45 degrees and aligning them right
            chart.f().a(-45.0F);

            Paint currentPaint = chart.f().e();
            currentPaint.setTextAlign(Paint.Align.RIGHT);
            currentPaint.setColor(Color.parseColor("#303537"));

            chart.a(new ManagerSaleMaintainRecordChartsListener(this));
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

    private void buildSeries() {
        LinkedHashMap<Double, Double> points = new LinkedHashMap<Double, Double>();
        int total = this.values.size();
        for (int i = 0; i < this.values.size(); i++) {
            // Integer arithmetic runs before the multiply by 1.0: for 12 values, i = 3 gives 300 /
            // 12 = 25, so the key is 25.0. With more than 100 values, indexes can collide on a key
            // and put keeps only the later value; an empty list never reaches the division.
            points.put(i * 100 / total * 1.0, this.values.get(i));
        }
        org.a.a.h serie = new org.a.a.h(seriesName, points, Color.parseColor("#32B492"));
        serie.g().setStrokeWidth(2);
        serie.a(true);
        serie.f().setTextAlign(Paint.Align.LEFT);
        // init calls this once, leaving exactly one entry in series.
        series.add(serie);
    }

    @Override
    public List<org.a.d.d_2> getChartList() {
        // Each call returns a new list with only chart in it.
        List<org.a.d.d_2> chartList = new ArrayList<>();
        chartList.add(chart);
        return chartList;
    }

    @Override
    public void renderChart(Canvas canvas) {
        try {
            // A drawing failure is logged and ignored, so the view survives without the chart.
            chart.h(canvas);
        } catch (Exception e) {
            Log.e(logTag, e.toString());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passes the new size on to chart after the superclass handling.
        chart.d(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up position is looked up; moves and presses are ignored.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showPointInfo(event.getX(), event.getY());

        }
        // Returning true for all events, ACTION_DOWN included, keeps the gesture on this view so
        // ACTION_UP arrives.
        return true;
    }
}
