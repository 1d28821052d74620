/*
 * Builds the staff home page. The title shows the saved nickname and role, and each onCreateView
 * sends a GET with the club id to the first-page endpoint, with ManagerFirstPageCallback as
 * handler. showDailyRecord fills today's figures, the four period totals and a trend chart from a
 * ManagerFirstPageBean. The saved role decides the extras: only 总经理 gets clickable period totals,
 * and the title's more button appears only for roles that TitleMoreClickListener.screenFor knows.
 * context is a package field read by the listener classes that receive this fragment.
 */
package com.fenriro.beilyton.memberhome;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/** 员工首页：今日经营数据 */
public class ManagerHomeFragment extends Fragment {
	Context context;
	WebView chartWebView;
	ManagerFirstPageBean managerPageBean;
	private TextView dailyRecordText;
	private TextView[] periodTotalTexts;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();
		View rootView = inflater.inflate(R.layout.default_home_page, container, false);
		((TextView) rootView.findViewById(R.id.home_title)).setText(PrefsUtil.getNickName(context) + "（" + PrefsUtil.getRoleName(context) + "）");
		dailyRecordText = (TextView) rootView.findViewById(R.id.daily_record_text);
		chartWebView = (WebView) rootView.findViewById(R.id.chart_web_view);
		// JavaScript must be on, since the chart is driven through javascript: URLs such as the
		// plot call built in showDailyRecord.
		chartWebView.getSettings().setJavaScriptEnabled(true);
		chartWebView.setWebChromeClient(new WebChromeClient());
		// The array order fixes each total's index (0 week, 1 month, 2 quarter, 3 year), matching
		// the order showDailyRecord writes and the type that PeriodDataClickListener passes on.
		int[] periodIds = { R.id.week_total_text, R.id.month_total_text, R.id.quarter_total_text, R.id.year_total_text };
		periodTotalTexts = new TextView[4];
		for (int i = 0; i < 4; i++) {
			periodTotalTexts[i] = (TextView) rootView.findViewById(periodIds[i]);
			// 总经理 opens the business statistics of that period
			if ("总经理".equals(PrefsUtil.getRoleName(context))) {
				periodTotalTexts[i].setOnClickListener(new PeriodDataClickListener(this, i));
			}
		}
		// screenFor returns null for roles without a more menu, so for them the button stays as
		// the layout left it and gets no listener.
		if (TitleMoreClickListener.screenFor(PrefsUtil.getRoleName(context)) != null) {
			View more = rootView.findViewById(R.id.home_title_more);
			more.setVisibility(View.VISIBLE);
			more.setOnClickListener(new TitleMoreClickListener(this));
		}
		loadFirstPage();
		return rootView;
	}

	private void loadFirstPage() {
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(context));
		// A 500 ms cache expiry on this client means a repeat request for the same URL within that
		// time may be answered from the HTTP cache.
		client.configCurrentHttpCacheExpiry(500L);
		client.send(HttpMethod.GET, "http://server.example/appManager/firstPage", params, new ManagerFirstPageCallback(this));
	}

	final void showDailyRecord(ManagerFirstPageBean bean) {
		MangerFirstPageInfoBean r = bean.getDailyRecord();
		// With no daily record, the text, the totals and the chart all stay as they were.
		if (r == null) {
			return;
		}
		dailyRecordText.setText("刷卡：" + r.getSwipeCard() + "　现金：" + r.getCashMoney() + "　总金额：" + r.getTotalMoney()
				+ "\n售卡：" + r.getCardNum() + "　到访：" + r.getPersonNum() + "　来电：" + r.getCallerNum()
				+ "\n预付款：" + r.getPrepainMoney() + "　产品：" + r.getProductMoney() + "　私教：" + r.getPrivateMoney());
		periodTotalTexts[0].setText("本周\n" + r.getWeekTotalMoney());
		periodTotalTexts[1].setText("本月\n" + r.getMonthTotalMoney());
		periodTotalTexts[2].setText("本季\n" + r.getQuartTotalMoney());
		periodTotalTexts[3].setText("本年\n" + r.getYearTotalMoney());
		if (r.getTotals() != null) {
			// the trend chart: each day's total money, drawn by the chart page once it has loaded
			StringBuilder values = new StringBuilder();
			StringBuilder days = new StringBuilder();
			for (MangerFirstPageMoneyInfoBean day : r.getTotals()) {
				// Values are comma-joined and days quoted, so totals 100 and 250 on days A and B
				// give plot([[100,250]],['A','B']); an empty list gives plot([[]],[]).
				values.append(values.length() == 0 ? "" : ",").append(day.getTotalMoneys());
				days.append(days.length() == 0 ? "'" : ",'").append(day.getDateTime()).append("'");
			}
			// Each call reloads the chart page and installs a fresh client that holds the new plot
			// call.
			chartWebView.loadUrl("file:///android_asset/ManagerHomeChart.html");
			chartWebView.setWebViewClient(new ChartWebViewClient(this, "javascript:plot([[" + values + "]],[" + days + "])"));
		}
	}
}
