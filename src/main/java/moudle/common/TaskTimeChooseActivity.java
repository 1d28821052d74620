/*
 * Lets the user pick an hour and minute, starting from the current time, and returns it to the
 * caller as a taskTime extra in HH:mm form. initViews sets the pickers to 0..23 and 0..59 and
 * registers this activity for the confirm and back views; onClick either finishes without a result
 * or sets RESULT_OK with the formatted time.
 */
package moudle.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;

import java.util.Calendar;

import net.simonvt.numberpicker.NumberPicker;

public class TaskTimeChooseActivity extends Activity implements View.OnClickListener{
	LinearLayout backLayout;
	TextView confirmView;
	NumberPicker hourPicker;
	NumberPicker minutePicker;

	private void initViews() {
		// HOUR_OF_DAY gives a 24-hour value, which fits the 0..23 range given to the hour picker.
		Calendar calendar = Calendar.getInstance();
		int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
		int currentMinute = calendar.get(Calendar.MINUTE);
		hourPicker = (NumberPicker)findViewById(R.id.hour_picker);
		hourPicker.setMaxValue(23);
		hourPicker.setMinValue(0);
		hourPicker.setFocusable(true);
		hourPicker.setFocusableInTouchMode(true);
		// The range is set before setValue so values such as 23 or 59 fall inside the picker's
		// bounds.
		hourPicker.setValue(currentHour);

		minutePicker = (NumberPicker)findViewById(R.id.minute_picker);
		minutePicker.setMaxValue(59);
		minutePicker.setMinValue(0);
		minutePicker.setFocusable(true);
		minutePicker.setFocusableInTouchMode(true);
		minutePicker.setValue(currentMinute);

		confirmView = (TextView) findViewById(R.id.publish_video);
		confirmView.setOnClickListener(this);
		backLayout = (LinearLayout) findViewById(R.id.back_layout);
		backLayout.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:
			this.finish();
			break;
		case R.id.publish_video:
			Intent i = new Intent();
			// Values under 10 get a leading zero, so hour 7 and minute 5 return 07:05 while 14 and
			// 30 stay 14:30.
			String hourValue = hourPicker.getValue() < 10 ? ("0" + hourPicker.getValue()) : ("" + hourPicker.getValue());
			String minuteValue = minutePicker.getValue() < 10 ? ("0" + minutePicker.getValue()) : ("" + minutePicker.getValue());
			i.putExtra("taskTime", hourValue+":"+minuteValue);
			setResult(RESULT_OK, i);
			this.finish();
			break;
		default:
			break;
		}
	}
	
	@Override
  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.activity_task_time_choose);
	    initViews();
  }

}
