/*
 * Registration step that picks a birth date with three number pickers and passes it on to the
 * weight step. initViews sets the ranges from today's date. The year and month pickers share one
 * listener that recalculates how many days the chosen month has. The Next button formats the date
 * as yyyy-MM-dd, stores it on MyApplication through setClubId and starts SelectWeightActivity.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;

import java.util.Calendar;

import net.simonvt.numberpicker.NumberPicker;
import net.simonvt.numberpicker.NumberPicker.OnValueChangeListener;

public class SelectBirthdayActivity extends Activity implements
		View.OnClickListener {
	private NumberPicker yearPicker;
	private NumberPicker monthPicker;
	private NumberPicker dayPicker;
	private LinearLayout backLayout;
	private Button nextButton;
	private int currentYear;
	private int currentMonth;
	private int currentDay;
	private MyApplication app;

	private String birthday;

	private void initViews() {
		app = (MyApplication) getApplication();
		Calendar current = Calendar.getInstance();
		currentYear = current.get(Calendar.YEAR);
		// Calendar months are 0-based, so 1 is added to match the picker's 1–12 range.
		currentMonth = current.get(Calendar.MONTH) + 1;
		currentDay = current.get(Calendar.DATE);

		yearPicker = (NumberPicker) findViewById(R.id.np_select_year);
		yearPicker.setMaxValue(currentYear);
		// If the current year is Y, the years run from Y-60 to Y, with Y-20 preselected.
		yearPicker.setMinValue(currentYear - 60);
		yearPicker.setFocusable(true);
		yearPicker.setFocusableInTouchMode(true);
		yearPicker.setValue(currentYear - 20);

		monthPicker = (NumberPicker) findViewById(R.id.np_select_month);
		monthPicker.setMaxValue(12);
		monthPicker.setMinValue(1);
		monthPicker.setFocusable(true);
		monthPicker.setFocusableInTouchMode(true);
		monthPicker.setValue(currentMonth);

		dayPicker = (NumberPicker) findViewById(R.id.np_select_day);
		// Starts at 1–31; the upper bound follows the chosen year and month.
		dayPicker.setMaxValue(31);
		dayPicker.setMinValue(1);
		dayPicker.setFocusable(true);
		dayPicker.setFocusableInTouchMode(true);
		dayPicker.setValue(currentDay);
		// Trims the day maximum to the preselected year and month before the user changes
		// anything.
		updateDayRange();

		backLayout = (LinearLayout) findViewById(R.id.ll_abstract_back);
		nextButton = (Button) this.findViewById(R.id.button_next_step);

	}

	/**
	 * Builds a calendar for day 1 of the chosen year and month (month minus 1 for Calendar) and
	 * takes its actual maximum as the day limit: year 2023 with month 2 gives 28, year 2024 with
	 * month 2 gives 29. clear() resets all other fields first.
	 */
	private void updateDayRange() {
		Calendar selected = Calendar.getInstance();
		selected.clear();
		selected.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
		dayPicker.setMaxValue(selected.getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	private void bindListeners() {
		backLayout.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// One listener serves both pickers, because a change to either can alter the month's
		// length; the day picker needs no listener.
		OnValueChangeListener rangeListener = new OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				updateDayRange();
			}
		};
		yearPicker.setOnValueChangedListener(rangeListener);
		monthPicker.setOnValueChangedListener(rangeListener);

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_abstract_back:
			finish();
			break;
		case R.id.button_next_step:
			// Month and day are zero-padded to two digits: year 1998, month 3, day 7 gives
			// "1998-03-07".
			birthday = "" + yearPicker.getValue();
			if (monthPicker.getValue() < 10) {
				birthday += "-0" + monthPicker.getValue();
			} else {
				birthday += "-" + monthPicker.getValue();
			}
			if (dayPicker.getValue() < 10) {
				birthday += "-0" + dayPicker.getValue();
			} else {
				birthday += "-" + dayPicker.getValue();
			}
			app.setClubId(birthday);
			app.registerActivity(this);
			Intent intent = new Intent(this, SelectWeightActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_birthday);
		initViews();
		bindListeners();

	}
}
