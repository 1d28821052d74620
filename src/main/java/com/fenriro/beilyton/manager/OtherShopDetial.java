/*
 * Shows today's figures and a recent trend chart for the club given in the clubId extra. onCreate
 * tags four period views with indexes 0 to 3 and requests the club's data, which ShopDataCallback
 * receives. bindDailyRecord writes the daily text and the four totals. It then builds a plot call,
 * hands it to a ChartPageClient and loads the chart asset. Tapping a period opens WeekDataActivity
 * with that index as type.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ManagerFirstPageBean;
import com.fenriro.beilyton.bean.MangerFirstPageInfoBean;
import com.fenriro.beilyton.bean.MangerFirstPageMoneyInfoBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/** 董事长看另一家店今天的数据和近 7 天的走势；点本周、本月……看那家店该时段的经营统计 */
public class OtherShopDetial extends Activity implements View.OnClickListener {
	Context context;
	ManagerFirstPageBean firstPageBean;
	WebView chartView;
	private int clubId;
	private TextView dailyRecordText;
	/**
	 * Ordered week, month, quarter, year; the index also serves as the view's tag and the type
	 * passed on.
	 */
	private TextView[] periodTotalTexts = new TextView[4];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_other_shop_detial);
		context = this;
		// 0 when the extra is missing.
		clubId = getIntent().getIntExtra("clubId", 0);
		((TextView) findViewById(R.id.other_shop_title)).setText(getIntent().getStringExtra("clubName"));
		findViewById(R.id.other_shop_back).setOnClickListener(this);
		dailyRecordText = (TextView) findViewById(R.id.daily_record_text);
		chartView = (WebView) findViewById(R.id.chart_web_view);
		chartView.getSettings().setJavaScriptEnabled(true);
		chartView.setWebChromeClient(new WebChromeClient());
		int[] periodIds = { R.id.week_total_text, R.id.month_total_text, R.id.quarter_total_text, R.id.year_total_text };
		for (int i = 0; i < 4; i++) {
			periodTotalTexts[i] = (TextView) findViewById(periodIds[i]);
			// onClick tells period views apart from the untagged back view by this tag.
			periodTotalTexts[i].setTag(i);
			periodTotalTexts[i].setOnClickListener(this);
		}
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", "" + clubId);
		HttpUtils client = new HttpUtils();
		// A short cache expiry is set so reopening the screen is not answered from a long-kept
		// cached reply.
		client.configCurrentHttpCacheExpiry(500L);
		client.send(HttpMethod.GET, "http://server.example/appManager/presidentFirstPage", params, new ShopDataCallback(this));
	}

	final void bindDailyRecord(ManagerFirstPageBean bean) {
		MangerFirstPageInfoBean r = bean.getDailyRecord();
		dailyRecordText.setText("刷卡：" + r.getSwipeCard() + "　现金：" + r.getCashMoney() + "　总金额：" + r.getTotalMoney()
				+ "\n售卡：" + r.getCardNum() + "　到访：" + r.getPersonNum() + "　来电：" + r.getCallerNum()
				+ "\n预付款：" + r.getPrepainMoney() + "　产品：" + r.getProductMoney() + "　私教：" + r.getPrivateMoney());
		// Same order as periodTotalTexts and names, so index i fills view i.
		int[] totals = { r.getWeekTotalMoney(), r.getMonthTotalMoney(), r.getQuartTotalMoney(), r.getYearTotalMoney() };
		String[] names = { "本周", "本月", "本季", "本年" };
		for (int i = 0; i < 4; i++) {
			periodTotalTexts[i].setText(names[i] + "\n" + totals[i]);
		}
		StringBuilder values = new StringBuilder();
		StringBuilder days = new StringBuilder();
		// Builds two comma lists in step, with plain values and quoted days. Days A and B with 10
		// and 20 give plot([[10,20]],['A','B']); no days give plot([[]],[]).
		for (MangerFirstPageMoneyInfoBean day : r.getTotals()) {
			values.append(values.length() == 0 ? "" : ",").append(day.getTotalMoneys());
			days.append(days.length() == 0 ? "'" : ",'").append(day.getDateTime()).append("'");
		}
		// The client holding the plot call is set before loadUrl so it is in place for this page
		// load.
		chartView.setWebViewClient(new ChartPageClient(this, "javascript:plot([[" + values + "]],[" + days + "])"));
		chartView.loadUrl("file:///android_asset/ManagerHomeChart.html");
	}

	@Override
	public void onClick(View v) {
		// Only the back view has no tag.
		if (v.getTag() == null) {
			finish();
			return;
		}
		Intent intent = new Intent(context, WeekDataActivity.class);
		// The tag was set from int i and boxed to Integer, which is what this cast expects.
		intent.putExtra("type", (Integer) v.getTag());
		intent.putExtra("clubId", clubId);
		intent.putExtra("roleName", PrefsUtil.getRoleName(context));
		startActivity(intent);
	}
}
