/*
 * Formats point labels for the chart view it was built with.
 */
package moudle.view;

import java.text.DecimalFormat;

/**
 * 图表上各点的数值标签：整数不带小数，其余最多两位小数。
 */
class ChartLabelFormatter implements org.a.b.IFormatterTextCallBack {
	final SaleSaleMaintainRecordCharts view;

	ChartLabelFormatter(SaleSaleMaintainRecordCharts view) {
		this.view = view;
	}

	@Override
	public String textFormatter(String value) {
		// For example, "12.0" gives "12" and "0.125" gives "0.12" by half-even rounding;
		// non-numeric text throws NumberFormatException.
		return new DecimalFormat("#.##").format(Double.parseDouble(value));
	}
}
