/*
 * Draws one series of values as a chart inside a BaseChartView, with the months list as labels,
 * and reports a touched point in a Toast. Each constructor ends in init, where buildSeries first
 * turns values into a map from truncated percentage keys to values, and setupChart then applies
 * padding, labels, range, step, colors, title, subtitle and a ManagerCoachSaleRecordChartsListener
 * to chart. renderChart draws chart onto the canvas it is given, onSizeChanged passes the new size
 * to chart, and a finger-up in onTouchEvent runs showPointInfo. The chart, series and values
 * fields link these steps and are not reassigned once init has run.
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
 * 私教销售记录
 */
public class ManagerCoachSaleRecordCharts extends BaseChartView {
    private String logTag = "CoachSaleRecordCharts";
    /**
     * 线性图表
     * */
    private org.a.a.g_2 chart = new org.a.a.g_2();
    /**
     * Set only by the full-argument constructor; elsewhere it stays null, and showPointInfo reads
     * getContext() instead.
     */
    Context context;
    String title;
    String subtitle;
    /**
     * 月份
     * */
    private List<String> months = new LinkedList<>();
    String seriesName;
    /**
     * Without initializers these three are 0.0 in the one-argument and three-argument
     * constructors, so setupChart then passes 0.0 for range and step.
     */
    double maxValue;
    double step;
    double minValue;
    /**
     * 数组集合
     * */
    private LinkedList<org.a.a.h> series = new LinkedList<>();
    /**
     * 图表数据
     * */
    List<Double> values = new ArrayList<>();

    /**
     * values is still the empty initial list here, so no points are built, and title, subtitle and
     * seriesName reach setupChart as null.
     */
    public ManagerCoachSaleRecordCharts(Context context) {
        super(context);
        init();
    }

    /**
     * The lists are kept as given, not copied, so later changes by the caller reach this view's
     * fields; assignment must finish before init, which reads every field.
     */
    public ManagerCoachSaleRecordCharts(Context context, String title, String subtitle, LinkedList<String> months, double maxValue, double step, double minValue, String seriesName, List<Double> values) {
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

        //初始化
        init();
    }

    /**
     * Supplies twelve month entries and twelve sample values before init, giving twelve points
     * whose keys run 0.0, 8.0, 16.0, 25.0 and so on to 91.0.
     */
    public ManagerCoachSaleRecordCharts(Context context, AttributeSet attrs) {
        super(context, attrs);

        title = "\u79c1\u6559\u9500\u552e\u8bb0\u5f55";
        subtitle = "(\u672c\u5e74)";
        seriesName = "\u9500\u552e\u91cf";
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
        this.values.add(85.0);
        this.values.add(99.0);
        this.values.add(66.0);
        this.values.add(58.0);
        this.values.add(38.0);
        this.values.add(11.0);
        this.values.add(55.0);
        this.values.add(45.0);
        this.values.add(38.0);
        this.values.add(77.0);
        this.values.add(44.0);
        this.values.add(25.0);

        //初始化
        init();
    }

    /**
     * Runs init with the empty values list, null strings and zero range and step, like the
     * one-argument constructor.
     */
    public ManagerCoachSaleRecordCharts(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Looks up the touched position and, on a match, shows the series key together with the
     * point's x key and value.
     */
    private void showPointInfo(float x, float y) {

        org.a.c.a.d_2 classfiedClickedPoint = chart.c(x, y);

        // No match returns null, and then nothing is shown.
        if (classfiedClickedPoint != null) {
            // Only buildSeries adds to series, once, and b() of the match picks the entry.
            org.a.a.h serie = series.get(classfiedClickedPoint.b());
            LinkedHashMap<Double, Double> points = serie.a();
            int pointIndex = classfiedClickedPoint.c();
            int i = 0;
            // Insertion order of the LinkedHashMap equals the order of values, so the i-th entry
            // is the i-th value; a c() at or past the map size shows nothing.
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
     * setupChart passes series to chart.b, so buildSeries has to fill it first.
     */
    private void init() {
        buildSeries();
        setupChart();
    }

    private void setupChart() {

        // One try block covers every setting: the first exception skips all remaining settings and
        // is only logged.
        try {
            //设置图表内边距
            int[] ln = getBarLnDefaultSpadding();
            // Reads four padding values; fewer than four throws here and aborts the rest of setup.
            chart.a(ln[0], ln[1], ln[2], ln[3]);
            //标线的名称
            chart.a(months);
            chart.b(series);

            //设置标线的最大值
            //maxValue刻度
            chart.e().b(maxValue);
            //step 刻度的分割
            chart.e().c(step);
            //maxValue标尺
            chart.a(maxValue);
            //minValue标尺
            chart.b(minValue);

            //是否显示数字
            chart.c(true);
            //标线
            chart.f().c(false);
            //是否显示Y标线
            chart.e().b(false);
            //是否显示X标线
            chart.e().c(false);
            //设置x轴和y轴的宽度和颜色
            chart.n().a();
            //是否显示上下线
            chart.a(false);
            chart.b(false);

            //Setting the X axis color same as the chart axis color.
            chart.n().h().setColor(Color.parseColor("#c7c7c7"));
            // Copies the color assigned on the previous line, so this order must be kept.
            chart.f().c().setColor(chart.n().h().getColor());
            chart.f().c().setStrokeWidth(chart.n().h().getStrokeWidth());

            //Rotating the labels of X axis by -45 degrees and aligning them right
            chart.f().a(-45.0F);
            //显示X轴的刻度
            Paint currentPaint = chart.f().e();
            currentPaint.setTextAlign(Paint.Align.RIGHT);
            currentPaint.setColor(Color.parseColor("#303537"));

            chart.a(new ManagerCoachSaleRecordChartsListener(this));

            //设置标题
            chart.b(title);
            //设置子标题
            chart.c(subtitle);
            //是否显示图例
            chart.j();
            //设置图例字体的大小
            chart.b(5);
            //设置线形类型：直线，贝塞尔曲线
            chart.a(org.a.d.h.BEZIERCURVE);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(logTag, e.toString());
        }
    }

    private void buildSeries() {
        //初始值
        LinkedHashMap<Double, Double> points = new LinkedHashMap<Double, Double>();
        //长度
        int total = this.values.size();

        //循环遍历
        for (int i = 0; i < this.values.size(); i++) {
            // The int expression i * 100 / total truncates before the 1.0 multiply: for 12 values,
            // i = 7 gives 700 / 12 = 58, so the key is 58.0. Over 100 values, two indexes can give
            // one key, and put replaces the earlier value, so the map shrinks. Zero values never
            // enter the loop, so the division by total never runs.
            points.put(i * 100 / total * 1.0, this.values.get(i));
        }

        //增加线形图
        org.a.a.h serie = new org.a.a.h(seriesName, points, Color.parseColor("#32B492"));
        serie.g().setStrokeWidth(2);
        serie.a(true);
        serie.f().setTextAlign(Paint.Align.LEFT);
        // Because init runs this once, series holds one entry.
        series.add(serie);
    }

    @Override
    public List<org.a.d.d_2> getChartList() {
        // A new list per call, containing just chart.
        List<org.a.d.d_2> chartList = new ArrayList<>();
        chartList.add(chart);
        return chartList;
    }

    @Override
    public void renderChart(Canvas canvas) {
        try {
            // Any exception while drawing is logged and dropped, so a bad draw leaves the chart
            // off screen rather than ending the view.
            chart.h(canvas);
        } catch (Exception e) {
            Log.e(logTag, e.toString());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Hands the new width and height to chart once the superclass has processed the change.
        chart.d(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP starts a lookup, at the position where the finger left the screen.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showPointInfo(event.getX(), event.getY());
        }
        // Consuming every event, including ACTION_DOWN, is what keeps ACTION_UP coming to this
        // view.
        return true;
    }
}
