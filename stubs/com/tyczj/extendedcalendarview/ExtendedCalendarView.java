// Stand-in for tyczj ExtendedCalendarView (not served by any registry): a month title with previous/next
// buttons over a seven-column grid (weekday names, blanks, then the days); a click on a day calls
// OnDayClickListener with that Day, and a(position) marks the day at that grid position as chosen.
package com.tyczj.extendedcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class ExtendedCalendarView extends LinearLayout implements AdapterView.OnItemClickListener, View.OnClickListener {

	public interface OnDayClickListener {
		void onDayClicked(AdapterView<?> adapter, View view, int position, long id, Day day);
	}

	private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};
	private final Calendar month = Calendar.getInstance();
	private final TextView title;
	private final Button previous;
	private final GridView grid;
	private final MonthAdapter adapter = new MonthAdapter();
	private OnDayClickListener listener;
	private int selected = -1;

	public ExtendedCalendarView(Context context) {
		this(context, null);
	}

	public ExtendedCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		month.set(Calendar.DAY_OF_MONTH, 1);
		LinearLayout header = new LinearLayout(context);
		previous = new Button(context);
		previous.setText("<");
		previous.setOnClickListener(this);
		title = new TextView(context);
		title.setGravity(Gravity.CENTER);
		Button next = new Button(context);
		next.setText(">");
		next.setOnClickListener(this);
		header.addView(previous);
		header.addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		header.addView(next);
		addView(header);
		grid = new GridView(context) {
			@Override
			protected void onMeasure(int widthSpec, int heightSpec) {
				// every week shows, also inside a scrolling parent
				super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
			}
		};
		grid.setNumColumns(7);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(this);
		addView(grid);
		showMonth();
	}

	public void setOnDayClickListener(OnDayClickListener listener) {
		this.listener = listener;
	}

	/** Marks the day at this grid position as the chosen one. */
	public void a(int position) {
		selected = position;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		month.add(Calendar.MONTH, v == previous ? -1 : 1);
		selected = -1;
		showMonth();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int day = adapter.dayAt(position);
		if (day > 0 && listener != null) {
			listener.onDayClicked(parent, view, position, id,
					new Day(month.get(Calendar.YEAR), month.get(Calendar.MONTH), day));
		}
	}

	private void showMonth() {
		title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
		adapter.notifyDataSetChanged();
	}

	private class MonthAdapter extends BaseAdapter {
		/** Day of the month at this position, or 0 for a weekday name or a blank. */
		int dayAt(int position) {
			int day = position - 7 - (month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + 1;
			return day >= 1 && day <= month.getActualMaximum(Calendar.DAY_OF_MONTH) ? day : 0;
		}

		@Override
		public int getCount() {
			return 7 + month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + month.getActualMaximum(Calendar.DAY_OF_MONTH);
		}

		@Override
		public Object getItem(int position) {
			return dayAt(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public boolean isEnabled(int position) {
			return dayAt(position) > 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each cell in this stub shows only the day number, while the library's calendar also
			// marks days that have events stored through its own calendar content provider, which
			// is never read here.
			TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
			cell.setGravity(Gravity.CENTER);
			cell.setPadding(0, 16, 0, 16);
			int day = dayAt(position);
			cell.setText(position < 7 ? WEEKDAYS[position] : day > 0 ? String.valueOf(day) : "");
			cell.setTextColor(position == selected ? Color.WHITE : position < 7 ? Color.GRAY : Color.BLACK);
			cell.setBackgroundColor(position == selected ? Color.parseColor("#32B492") : Color.TRANSPARENT);
			return cell;
		}
	}
}
