/*
 * Draws a chart of the club's transaction counts per month for the current year. onCreate sends
 * one GET request for the club's yearly records and hands this activity to
 * ClubYearTransactionCallback. showChart is not private; it takes a record list and rebuilds the
 * chart inside chartLayout.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.TransactionRecordInfoBean;
import com.fenriro.beilyton.sale.ChartsSaleMainTainActivity;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import moudle.view.ManagerSaleSaleMaintainRecordCharts;

/**
 * 查看图表：本会所今年每个月的成单量折线图。Back closes the screen; clicks from any other view are ignored.
 */
public class SaleManagerSeeChartsActivity extends Activity implements View.OnClickListener 
{
    private LinearLayout backButton;
    LinearLayout chartLayout;
    Context context;
    TransactionRecordInfoBean yearBean;

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
        case R.id.back_button4:
            finish();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_sale_manager_look_charts);

        backButton = (LinearLayout) findViewById(R.id.back_button4);
        backButton.setOnClickListener(this);
        context = this;
        chartLayout = (LinearLayout) findViewById(R.id.sale_manager_chart_layout);
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("clubId", PrefsUtil.getClubId(this) + "");
        HttpUtils httpUtils = new HttpUtils();
        // Cached responses for this request expire after 500 ms, so reopening the screen quickly
        // may reuse the previous response.
        httpUtils.configCurrentHttpCacheExpiry(500L);
        httpUtils.send(HttpMethod.GET, "http://api.example/appTransaction/year", params,
                new ClubYearTransactionCallback(this));
    }

    final void showChart(List<TransactionRecordInfoBean.Success> records) {
        LinkedList<String> months = new LinkedList<String>();
        // months starts empty and is passed to both countByMonth and the chart; values must not be
        // empty, since Collections.max throws on an empty collection.
        List<Double> values = ChartsSaleMainTainActivity.countByMonth(records, months);
        // The upper bound is at least 10: if the largest value is 3, max becomes 10 and max / 10
        // is 1.
        double max = Math.max(10, Collections.max(values));
        // Clearing first makes a repeat call replace the chart instead of adding a second one.
        chartLayout.removeAllViews();
        chartLayout.addView(new ManagerSaleSaleMaintainRecordCharts(this, "销售成单记录", "(本年)", months, max, max / 10, 0,
                "成单量", values), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
