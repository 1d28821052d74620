/*
 * Draws one series of values as a chart inside a BaseChartView, labelled by the months list, and
 * shows a Toast for a touched point. Every constructor ends in init, which first turns values into
 * a map of percentage keys to values (buildSeries) and then applies padding, labels, range, step,
 * colors, title and listener to chart (setupChart). After that, renderChart draws chart onto a
 * given canvas, onSizeChanged passes the view size to chart, and onTouchEvent sends each finger-up
 * position to showPointInfo. The chart, series and values fields are shared by all these steps and
 * are not reassigned after init.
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
public class CoachSaleRecordCharts extends BaseChartView {
    private String logTag = "CoachSaleRecordCharts";
    /**
     * 线性图表
     * */
    private org.a.a.g_2 chart = new org.a.a.g_2();
    /**
     * Only the full-argument constructor sets this; the other constructors leave it null, and
     * showPointInfo uses getContext() instead.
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
     * These initializers give 0 to 100 in steps of 10 to every constructor that does not assign
     * them itself.
     */
    double maxValue = 100;
    double step = 10;
    double minValue = 0;
    /**
     * 数组集合
     * */
    private LinkedList<org.a.a.h> series = new LinkedList<>();
    /**
     * 图表数据
     * */
    List<Double> values = new ArrayList<>();

    /**
     * Leaves values empty, so buildSeries adds no points, and title, subtitle and seriesName are
     * still null when setupChart passes them on.
     */
    public CoachSaleRecordCharts(Context context) {
        super(context);
        init();
    }

    /**
     * months and values are stored by reference without copying, so the caller's lists are the
     * ones this view reads; all fields must be assigned before init because buildSeries and
     * setupChart read them.
     */
    public CoachSaleRecordCharts(Context context, String title, String subtitle, LinkedList<String> months, double maxValue, double step, double minValue, String seriesName, List<Double> values) {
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
     * Fills months with twelve entries and values with twelve samples, so buildSeries makes twelve
     * points keyed 0.0, 8.0, 16.0 up to 91.0.
     */
    public CoachSaleRecordCharts(Context context, AttributeSet attrs) {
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

        //初始化
        init();
    }

    /**
     * Like the one-argument constructor, this runs init with an empty values list and null
     * strings.
     */
    public CoachSaleRecordCharts(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Matches a touch position against the series and, when a point is found, shows its series key
     * and its x key and value in a short Toast.
     */
    private void showPointInfo(float x, float y) {

        org.a.c.a.d_2 classfiedClickedPoint = chart.c(x, y);

        // A null result means the touch matched nothing, and no message is shown.
        if (classfiedClickedPoint != null) {
            // series holds the single entry added by buildSeries, and b() of the match indexes
            // into it.
            org.a.a.h serie = series.get(classfiedClickedPoint.b());
            LinkedHashMap<Double, Double> points = serie.a();
            int pointIndex = classfiedClickedPoint.c();
            int i = 0;
            // LinkedHashMap keeps insertion order, so counting entries up to c() reaches the point
            // at that position; if c() is not below the map size the loop ends without a message.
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
     * buildSeries must run first because setupChart hands series to chart.b; the other order would
     * pass an empty list.
     */
    private void init() {
        buildSeries();
        setupChart();
    }

    private void setupChart() {

        // All settings share one try block: an exception at any step skips every later step and is
        // only logged, leaving chart partly configured.
        try {
            //设置图表内边距
            int[] ln = getBarLnDefaultSpadding();
            // getBarLnDefaultSpadding must return at least four entries, or this line throws and
            // the rest of setup is skipped.
            chart.a(ln[0], ln[1], ln[2], ln[3]);
            //标线的名称
            chart.a(months);
            chart.b(series);

            //设置标线的最大值
            //最大刻度
            chart.e().b(maxValue);
            //刻度的分割
            chart.e().c(step);
            //最大值标尺
            chart.a(maxValue);
            //最小值标尺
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
            // These two lines copy the color set just above, so they must stay after it.
            chart.f().c().setColor(chart.n().h().getColor());
            chart.f().c().setStrokeWidth(chart.n().h().getStrokeWidth());

            //Rotating the labels of X axis by -45 degrees and aligning them right
            chart.f().a(-45.0F);
            //显示X轴的刻度
            Paint currentPaint = chart.f().e();
            currentPaint.setTextAlign(Paint.Align.RIGHT);
            currentPaint.setColor(Color.parseColor("#303537"));

            chart.a(new CoachSaleRecordChartsListener(this));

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
            // Integer division happens before the multiply by 1.0, so keys are truncated
            // percentages: with 12 values, i = 1 gives 100 / 12 = 8, so the key is 8.0, and i = 11
            // gives 91.0. With more than 100 values, neighbouring indexes share a key (for 200
            // values, i = 0 and i = 1 both give 0.0), and put overwrites, leaving fewer points. An
            // empty list skips the loop, so total = 0 is never divided by.
            points.put(i * 100 / total * 1.0, this.values.get(i));
        }

        //增加线形图
        org.a.a.h serie = new org.a.a.h(seriesName, points, Color.parseColor("#32B492"));
        serie.g().setStrokeWidth(2);
        serie.a(true);
        serie.f().setTextAlign(Paint.Align.LEFT);
        // init calls this once per constructor, so series ends with exactly one entry.
        series.add(serie);
    }

    @Override
    public List<org.a.d.d_2> getChartList() {
        // Builds a fresh list on each call, holding only chart.
        List<org.a.d.d_2> chartList = new ArrayList<>();
        chartList.add(chart);
        return chartList;
    }

    @Override
    public void renderChart(Canvas canvas) {
        // A failure while drawing is logged and swallowed, so the view stays up without the chart
        // instead of crashing.
        try {
            chart.h(canvas);
        } catch (Exception e) {
            Log.e(logTag, e.toString());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forwards the new width and height to chart after the superclass has handled the change.
        chart.d(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only lifting the finger triggers a lookup, so a drag reports the point under where it
        // ended.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showPointInfo(event.getX(), event.getY());
        }
        // Returning true for every event, ACTION_DOWN included, keeps the gesture on this view;
        // without it ACTION_UP would not be delivered here.
        return true;
    }
}
