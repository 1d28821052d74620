package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.fenriro.beilyton.R;

/**
 * Only the back button is wired, and clicks from any other view are ignored. The rest of the
 * screen comes from the layout alone.
 */
public class SaleManagerSeeChartsActivity extends Activity implements View.OnClickListener 
{
    private LinearLayout backButton;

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
    }
}
