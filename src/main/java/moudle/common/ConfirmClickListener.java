/*
 * Validates the hour range chosen in TimePickerActivity and returns it to the caller as string
 * extras.
 */
package moudle.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenriro.beilyton.R;

class ConfirmClickListener implements View.OnClickListener {
	final TimePickerActivity activity;
	
	ConfirmClickListener(final TimePickerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		// An end of 0 is read as midnight and sent as 24, so 22 to 0 returns 22 and 24, while 10
		// to 8 or 5 to 5 fail and show the red error text instead.
		if (activity.startHourPicker.getValue() < activity.endHourPicker.getValue()
				|| activity.endHourPicker.getValue() == 0) {
			i.putExtra("timeStart", activity.startHourPicker.getValue()+"");
			if(activity.endHourPicker.getValue() ==0){
				i.putExtra("timeEnd", "24");
			}else{
				i.putExtra("timeEnd", activity.endHourPicker.getValue()+"");
			}
			activity.setResult(Activity.RESULT_OK, i);
			activity.finish();
		} else {
			activity.timeErrorView.setTextColor(activity.getResources().getColor(R.color.red));
			activity.timeErrorView.setText("错误的时间段");
		}
	}
}
