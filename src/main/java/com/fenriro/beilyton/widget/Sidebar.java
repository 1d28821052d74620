/*
 * Draws a column of 27 index entries, A to Z and "#", each in an equal share of the height, and
 * turns touches into list jumps. onTouchEvent maps the finger's y to an entry and highlights it.
 * Only when the entry changes does it call jumpTo, which finds the matching section in the
 * adapter's SectionIndexer and selects that section's first row. setListView must be called first;
 * without a list or an indexing adapter, touches only highlight.
 */
package com.fenriro.beilyton.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * 通讯录右侧的字母索引条：按下或滑过某个字母时，列表跳到该字母的分组（由列表的 SectionIndexer 给出）。
 */
public class Sidebar extends View {
	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ListView listView;
	private int touched = -1;

	public Sidebar(Context context) {
		this(context, null);
	}

	public Sidebar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cell = getHeight() / (float) LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == touched ? Color.parseColor("#32B492") : Color.DKGRAY);
			// The baseline sits at the cell center plus a third of the text size, which roughly
			// centers the glyph in its cell.
			canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// Entry index is the touch's share of the height, e.g. height 540 and y 100 give
			// 100/540*27 = 5, which is "F".
			int index = (int) (event.getY() / getHeight() * LETTERS.length);
			// Clamped because move events keep arriving after the finger leaves the view, which
			// gives negative or too large indices.
			index = Math.max(0, Math.min(LETTERS.length - 1, index));
			// Same entry as before means no jump, so small moves inside one cell don't select the
			// row again and again.
			if (index != touched) {
				touched = index;
				jumpTo(LETTERS[index]);
			}
			setBackgroundColor(Color.parseColor("#22000000"));
			break;
		// Up, cancel and any other action clear the highlight and the background.
		default:
			touched = -1;
			setBackgroundColor(Color.TRANSPARENT);
			break;
		}
		invalidate();
		// Returning true keeps this view receiving the rest of the gesture.
		return true;
	}

	private void jumpTo(String letter) {
		ListAdapter adapter = listView == null ? null : listView.getAdapter();
		if (!(adapter instanceof SectionIndexer)) {
			return;
		}
		SectionIndexer indexer = (SectionIndexer) adapter;
		Object[] sections = indexer.getSections();
		for (int i = 0; i < sections.length; i++) {
			// Only a section equal to the letter string matches; a letter with no section does
			// nothing.
			if (letter.equals(sections[i])) {
				listView.setSelection(indexer.getPositionForSection(i));
				return;
			}
		}
	}
}
