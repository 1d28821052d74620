package com.fenriro.beilyton.memberhome;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ManagerFirstPageBean;
import com.fenriro.beilyton.bean.MangerFirstPageInfoBean;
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

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();
		View rootView = inflater.inflate(R.layout.default_home_page, container, false);
		((TextView) rootView.findViewById(R.id.home_title)).setText(PrefsUtil.getNickName(context) + "（" + PrefsUtil.getRoleName(context) + "）");
		dailyRecordText = (TextView) rootView.findViewById(R.id.daily_record_text);
		chartWebView = (WebView) rootView.findViewById(R.id.chart_web_view);
		if ("教练".equals(PrefsUtil.getRoleName(context))) {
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
		client.configCurrentHttpCacheExpiry(500L);
		client.send(HttpMethod.GET, "http://server.example/appManager/firstPage", params, new ManagerFirstPageCallback(this));
	}

	final void showDailyRecord(ManagerFirstPageBean bean) {
		MangerFirstPageInfoBean r = bean.getDailyRecord();
		if (r == null) {
			return;
		}
		dailyRecordText.setText("刷卡：" + r.getSwipeCard() + "　现金：" + r.getCashMoney() + "　总金额：" + r.getTotalMoney()
				+ "\n售卡：" + r.getCardNum() + "　到访：" + r.getPersonNum() + "　来电：" + r.getCallerNum()
				+ "\n预付款：" + r.getPrepainMoney() + "　产品：" + r.getProductMoney() + "　私教：" + r.getPrivateMoney()
				+ "\n本周：" + r.getWeekTotalMoney() + "　本月：" + r.getMonthTotalMoney()
				+ "　本季：" + r.getQuartTotalMoney() + "　本年：" + r.getYearTotalMoney());
	}
}
