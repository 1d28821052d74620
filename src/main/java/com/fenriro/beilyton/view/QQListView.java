/*
 * Shows a delete button over the right end of a row when that row is swiped left, and reports a
 * tap on the button with the row's position. dispatchTouchEvent records where each gesture starts
 * and decides on the swipe during moves, then showDelButton places a popup over the row and
 * cancels the list's own handling of the touch. onClick closes the popup and calls the listener.
 * While the button shows, the next touch on the list only closes it. touchedPosition is shared by
 * the swipe and the click.
 */
package com.fenriro.beilyton.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * 向左滑动某一行时在行的右端显示“删除”按钮，点击按钮回调 OnDelClickListener；再次触摸列表收起按钮。
 */
public class QQListView extends ListView implements View.OnClickListener {
	/**
	 * Minimum finger travel in pixels before a move counts as a swipe.
	 */
	private final int touchSlop;
	private final Button delButton;
	private final PopupWindow popup;
	private OnDelClickListener delListener;
	private float downX, downY;
	private int touchedPosition;
	private boolean swiped;

	public QQListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		delButton = new Button(context);
		delButton.setText("删除");
		delButton.setTextColor(Color.WHITE);
		delButton.setBackgroundColor(Color.parseColor("#E53935"));
		delButton.setOnClickListener(this);
		// Width is 72 dp, e.g. 216 px at density 3; height stays 0 until showDelButton sizes it to
		// the row.
		popup = new PopupWindow(delButton, (int) (72 * getResources().getDisplayMetrics().density), 0);
	}

	public void setDelButtonClickListener(OnDelClickListener listener) {
		delListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A touch while the button shows only closes it; returning false for the down event
			// means the list gets nothing from this gesture.
			if (popup.isShowing()) {
				popup.dismiss();
				return false;
			}
			downX = ev.getX();
			downY = ev.getY();
			// INVALID_POSITION when the touch lands on no row, which blocks the swipe below.
			touchedPosition = pointToPosition((int) downX, (int) downY);
			swiped = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// A swipe needs more than touchSlop of leftward travel while drifting less than
			// touchSlop vertically, e.g. with slop 24, going from x 300 to 270 with 10 px of drift
			// qualifies, and a rightward move never does; it fires once per gesture.
			if (!swiped && downX - ev.getX() > touchSlop && Math.abs(ev.getY() - downY) < touchSlop
					&& touchedPosition != INVALID_POSITION) {
				swiped = true;
				showDelButton();
			}
			break;
		}
		// 滑出按钮之后的这次手势不再交给列表
		return swiped || super.dispatchTouchEvent(ev);
	}

	private void showDelButton() {
		// Child index is the adapter position minus the first visible position, since only visible
		// rows exist as children.
		View row = getChildAt(touchedPosition - getFirstVisiblePosition());
		int[] location = new int[2];
		row.getLocationOnScreen(location);
		popup.setHeight(row.getHeight());
		// x is the row's right edge minus the popup width, so the button covers the row's right
		// end, level with the row's top on screen.
		popup.showAtLocation(row, Gravity.LEFT | Gravity.TOP, location[0] + row.getWidth() - popup.getWidth(), location[1]);
		// 行被按下的状态撤掉，抬起时不当作点击
		MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
		// Sent to the superclass directly, so it skips the swipe check in this class's
		// dispatchTouchEvent.
		super.dispatchTouchEvent(cancel);
		cancel.recycle();
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		// With no listener set, the popup still closes and nothing else happens.
		if (delListener != null) {
			// touchedPosition still holds the swiped row here, because the popup's own window
			// takes this tap and the list's dispatchTouchEvent never runs for it.
			delListener.onDelClick(touchedPosition);
		}
	}
}
