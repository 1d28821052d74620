// Stand-in for XCL-Charts' PointPosition (org.xclcharts.event.click), under the mangled name the app's
// chart views use: which point of which series a click hit.
package org.a.c.a;

public class d_2 {
	private final String info;
	private final int series;
	private final int point;

	public d_2(String info, int series, int point) {
		this.info = info;
		this.series = series;
		this.point = point;
	}

	/** The category label of the point. */
	public String a() {
		return info;
	}

	/** Index of the series in the chart's data. */
	public int b() {
		return series;
	}

	/** Index of the point within its series. */
	public int c() {
		return point;
	}
}
