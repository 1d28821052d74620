/*
 * Compares one club's figures for the current week, month, quarter or year with the previous
 * period as a chart. A tab tap calls load, which stores the period in type, recolours the tabs and
 * sends a GET with clubId and type. DataCompareCallback parses the reply into compareInfo and then
 * calls showCompare. showCompare builds the chart page's query from that bean and from type as it
 * stands when the reply arrives.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ManagerStatisticsBean;
import com.fenriro.beilyton.bean.ManagerStatisticsDetailBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * 数据对比：本周、本月、本季或本年（type 0 到 3）的售卡、私教和产品数据与上一期对比，由 DataCompare.html 画成柱状图。
 */
public class DataCompareActivity extends Activity implements View.OnClickListener {

	/**
	 * Indexed by type, in the same order as tabs, so PERIODS[i] labels tab i and prefixes the
	 * chart title.
	 */
	private static final String[] PERIODS = { "本周", "本月", "本季", "本年" };

	Context context;
	WebView compareWebView;
	/**
	 * Null until the first reply parses; DataCompareCallback assigns it before calling
	 * showCompare.
	 */
	ManagerStatisticsBean compareInfo;
	/**
	 * Period of the latest request, 0 to 3; it indexes both PERIODS and tabs.
	 */
	int type;

	private TextView[] tabs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.data_compare);
		context = this;
		findViewById(R.id.record_back_layout).setOnClickListener(this);
		// Array position is the period value sent: week 0, month 1, quarter 2, year 3.
		tabs = new TextView[] { (TextView) findViewById(R.id.record_tab_week), (TextView) findViewById(R.id.record_tab_month),
				(TextView) findViewById(R.id.compare_tab_quarter), (TextView) findViewById(R.id.record_tab_year) };
		for (TextView tab : tabs) {
			tab.setOnClickListener(this);
		}
		compareWebView = (WebView) findViewById(R.id.compare_web_view);
		// JavaScript is enabled so the bundled chart page can run its script.
		compareWebView.getSettings().setJavaScriptEnabled(true);
		compareWebView.setWebViewClient(new DataCompareWebClient(this));
		// The screen opens on the week tab.
		load(0);
	}

	private void load(int period) {
		type = period;
		for (TextView tab : tabs) {
			// Only tabs[period] turns blue; comparing view references is enough because tabs holds
			// the views themselves.
			tab.setTextColor(getResources().getColor(tab == tabs[period] ? R.color.blue2 : R.color.text_color_1));
		}
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(this));
		params.addQueryStringParameter("type", "" + period);
		// Each tap sends its own request with a new callback, so the reply that arrives last is
		// the one drawn.
		new HttpUtils().send(HttpMethod.GET, "http://server.example/appManager/dataCompare", params, new DataCompareCallback(this));
	}

	/** Hands the figures of this period and the last to the chart page in its query. */
	void showCompare() {
		ManagerStatisticsDetailBean d = compareInfo.getSpecificRecord();
		// The title and names are URI-encoded, but the numbers are appended raw. The this and last
		// lists keep the order of names, for example this=12,3400,800,150.
		compareWebView.loadUrl("file:///android_asset/DataCompare.html?title=" + Uri.encode(PERIODS[type] + " " + d.getCardDate())
				+ "&names=" + Uri.encode("售卡人数,售卡金额,私教金额,产品金额")
				+ "&this=" + d.getThisCardPerson() + "," + d.getThisCardMoney() + "," + d.getThisPrivateMoney() + "," + d.getThisProductMoney()
				+ "&last=" + d.getUpCardPerson() + "," + d.getUpCardMoney() + "," + d.getUpPrivateMoney() + "," + d.getUpProductMoney());
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < tabs.length; i++) {
			if (v == tabs[i]) {
				load(i);
				return;
			}
		}
		// The back layout is the only other view with this listener, so any non-tab click closes
		// the screen.
		finish();
	}
}
