/*
 * Plots a member's weight history in a WebView. onCreate sets up the chart view and back button,
 * then requests the weight list over HTTP, handing this activity to WeightCurveResponseHandler.
 * loadWeightChart turns weightInfos into a plot call with weights and month-day labels for the
 * chart page. It does nothing while the list is null or empty.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.MemberWeightListBean;
import com.fenriro.beilyton.bean.MemberWeightListBean.WeightInfo;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class WeightCurveActivity extends Activity implements View.OnClickListener {
	private LinearLayout backButton;
	WebView chartView;
	MemberWeightListBean weightList;
	List<MemberWeightListBean.WeightInfo> weightInfos;
	Context context;

	private void initViews() {
		context = this;
		backButton = (LinearLayout) findViewById(R.id.back_layout);
		chartView = (WebView) findViewById(R.id.chart_view);
		// JavaScript is enabled because the chart is fed through a javascript: URL that calls
		// plot.
		chartView.getSettings().setJavaScriptEnabled(true);
		chartView.setWebChromeClient(new WebChromeClient());
	}

	final void loadWeightChart() {
		if (this.weightInfos != null && this.weightInfos.size() > 0) {
			List<String> datas = new ArrayList<String>();
			StringBuilder sb = new StringBuilder();
			// Each entry adds its weight as a point, and its create date, formatted by
			// DateHelper.formatMonthDay, as a quoted label followed by a comma. The size check
			// above guarantees at least one trailing comma for the substring to drop.
			for (WeightInfo weightInfo : this.weightInfos) {
				datas.add(weightInfo.getWeight() + "");
				sb.append("'")
						.append(DateHelper.formatMonthDay(weightInfo
								.getCreateDate())).append("'").append(",");
			}
			// drop the trailing comma
			String months = sb.toString().substring(0, sb.length() - 1);
			chartView.loadUrl("file:///android_asset/WeightCurveChart.html");
			// Two arrays are passed, and datas.toString() supplies its own brackets. Weights w1
			// and w2 dated d1 and d2 give javascript:plot([[w1, w2]],['d1','d2']).
			final String url = "javascript:plot([" + datas.toString() + "],["
					+ months + "])";
			LogUtil.log("test:" + url);
			// The script is not run here; it is handed to WeightCurveWebViewClient with the
			// activity.
			chartView
					.setWebViewClient(new WeightCurveWebViewClient(this, url));
		}
	}

	private void bindListeners() {
		backButton.setOnClickListener(this);
	}

	private void fetchWeightList() {
		HttpUtils httpClient = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("memberId", "" + PrefsUtil.getEmployeeId(context));
		httpClient.configCurrentHttpCacheExpiry(500L);
		httpClient.send(HttpMethod.GET, "http://api.example/memberWeight/list", params,
				new WeightCurveResponseHandler(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature comes before setContentView, as the platform requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weight_curve);
		initViews();
		bindListeners();
		fetchWeightList();
	}
}
