/*
 * Acts as the sale manager's menu: each of four buttons opens a separate screen, and either back
 * button closes this one. All six views are wired to the one onClick in initViews. onCreate calls
 * initViews only after setContentView, so findViewById can find the views.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenriro.beilyton.AttendanceActivity;
import com.fenriro.beilyton.R;

public class SaleManagerActivity extends Activity implements View.OnClickListener
{
    private LinearLayout topBackButton;
    private LinearLayout bottomBackButton;
    private RelativeLayout recordButton;
    private RelativeLayout maintainButton;
    private RelativeLayout chartsButton;
    private RelativeLayout attendanceButton;

    /**
     * 
     * 描述：初始化控件
     */
    private void initViews()
    {
        // The top and bottom back buttons lead to the same finish call.
        topBackButton = (LinearLayout) findViewById(R.id.back_button1);
        topBackButton.setOnClickListener(this);
        bottomBackButton = (LinearLayout) findViewById(R.id.bottom_back_button);
        bottomBackButton.setOnClickListener(this);
        chartsButton = (RelativeLayout) findViewById(R.id.look_charts_button);
        chartsButton.setOnClickListener(this);
        attendanceButton = (RelativeLayout) findViewById(R.id.attendance_button);
        attendanceButton.setOnClickListener(this);
        maintainButton = (RelativeLayout) findViewById(R.id.maintain_button);
        maintainButton.setOnClickListener(this);
        recordButton = (RelativeLayout) findViewById(R.id.record_button);
        recordButton.setOnClickListener(this);
        
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
        case R.id.back_button1:
            finish();
            break;
        case R.id.bottom_back_button:
            finish();
            break;
        case R.id.look_charts_button://查看图表
            // Nothing is passed in the Intent; the charts screen requests the club's yearly
            // transactions in its own onCreate.
            startActivity(new Intent(SaleManagerActivity.this, SaleManagerSeeChartsActivity.class));
            break;
        case R.id.attendance_button:
            startActivity(new Intent(SaleManagerActivity.this, AttendanceActivity.class));
            break;
        case R.id.maintain_button:
            startActivity(new Intent(SaleManagerActivity.this, ManagerMaintainActivity.class));
            break;
        case R.id.record_button:
        	Intent intent = new Intent(SaleManagerActivity.this, ClubSaleSaleRecordActivity.class);
        	startActivity(intent);
            break;
        // A click from any view not listed above also closes the screen.
        default:
            finish();
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_sale_manager);

        // Must follow setContentView, since initViews looks up its views in that layout.
        initViews();
    }
}
