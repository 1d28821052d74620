/*
 * Builds two pickers, one over fourteen days starting today and one over the hours 8 to 21. On
 * confirm, the chosen day offset and hour become the "orderTime" result. Back closes without
 * setting a result, so the caller sees RESULT_CANCELED.
 */
package com.fenriro.beilyton.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import com.fenriro.beilyton.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 预约到访时间：选今天起两周内的一天和一个整点，返回 "orderTime"（yyyy-MM-dd HH时）。
 */
public class MakeAnAppointmentActivity extends Activity implements View.OnClickListener {

	private static final int FIRST_HOUR = 8;
	private NumberPicker dayPicker;
	private NumberPicker hourPicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.make_an_appointment);
		// Entry i is today plus i days, so the picker value doubles as the day offset that onClick
		// adds.
		String[] days = new String[14];
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日 E", Locale.CHINA);
		Calendar calendar = Calendar.getInstance();
		for (int i = 0; i < days.length; i++) {
			days[i] = format.format(calendar.getTime());
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		// Fourteen labels counted from FIRST_HOUR give "08时" through "21时".
		String[] hours = new String[14];
		for (int i = 0; i < hours.length; i++) {
			hours[i] = String.format("%02d时", FIRST_HOUR + i);
		}
		dayPicker = (NumberPicker) findViewById(R.id.appointment_day);
		dayPicker.setMinValue(0);
		dayPicker.setMaxValue(days.length - 1);
		dayPicker.setDisplayedValues(days);
		// The day picker defaults to index 1, which is tomorrow.
		dayPicker.setValue(1);
		hourPicker = (NumberPicker) findViewById(R.id.appointment_hour);
		// Picker values are the hours themselves (8 to 21), so getValue needs no offset; for each
		// picker the label array length must equal max − min + 1, which is 14 here.
		hourPicker.setMinValue(FIRST_HOUR);
		hourPicker.setMaxValue(FIRST_HOUR + hours.length - 1);
		hourPicker.setDisplayedValues(hours);
		// The default value of 10 shows "10时".
		hourPicker.setValue(10);
		findViewById(R.id.appointment_back).setOnClickListener(this);
		findViewById(R.id.appointment_ok).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.appointment_ok) {
			Calendar calendar = Calendar.getInstance();
			// Example: a day value of 1 and an hour value of 10 give tomorrow's date in yyyy-MM-dd
			// form followed by " 10时".
			calendar.add(Calendar.DAY_OF_MONTH, dayPicker.getValue());
			String orderTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime())
					+ String.format(" %02d时", hourPicker.getValue());
			setResult(RESULT_OK, new Intent().putExtra("orderTime", orderTime));
		}
		finish();
	}
}
