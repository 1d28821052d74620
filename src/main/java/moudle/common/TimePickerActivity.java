/*
 * Shows start and end hour pickers, each 0..23, preset from timeStart and timeEnd extras when
 * present. The pickers and the error view are package fields so CancelClickListener and
 * ConfirmClickListener, attached at the end of onCreate, can read them and finish the screen.
 */
package moudle.common;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;

import net.simonvt.numberpicker.NumberPicker;

public class TimePickerActivity extends Activity {
	LinearLayout confirmLayout;
	LinearLayout cancelLayout;
	NumberPicker startHourPicker;
	NumberPicker endHourPicker;
	TextView timeErrorView;
	private String startTime;
	private String endTime;
	
	@Override
  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_time_picker);
	    
	    //初始化界面
	    startTime = getIntent().getStringExtra("timeStart");
	    endTime = getIntent().getStringExtra("timeEnd");
	    
	    startHourPicker = (NumberPicker)findViewById(R.id.start_hour_picker);
	    startHourPicker.setMaxValue(23);
	    startHourPicker.setMinValue(0);
	    startHourPicker.setFocusable(true);
	    startHourPicker.setFocusableInTouchMode(true);
	    if(startTime!=null){
	    	startHourPicker.setValue(Integer.parseInt(startTime));
	    }
	    endHourPicker = (NumberPicker)findViewById(R.id.end_hour_picker);
	    endHourPicker.setMaxValue(23);
	    endHourPicker.setMinValue(0);
	    endHourPicker.setFocusable(true);
	    endHourPicker.setFocusableInTouchMode(true);
	    if(endTime!=null){
		    endHourPicker.setValue(Integer.parseInt(endTime));
	    }
	    
	    timeErrorView = (TextView)findViewById(R.id.time_error_tip_view);
	    
	    cancelLayout = (LinearLayout) findViewById(R.id.cancel_layout);
	    // Each listener gets this activity so it can read the pickers and call finish and
	    // setResult on it.
	    cancelLayout.setOnClickListener(new CancelClickListener(this));
	    confirmLayout = (LinearLayout) findViewById(R.id.publish_video);
	    confirmLayout.setOnClickListener(new ConfirmClickListener(this));
	    
	    
  }
	
}
