// Stand-in for Yalantis Phoenix PullToRefreshView (not served by any registry): a FrameLayout around a
// list; pulling the list down from its top past a threshold shows a spinner above it and calls
// OnRefreshListener.onRefresh(); setRefreshing(false) hides the spinner again.
package com.yalantis.phoenix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class PullToRefreshView extends FrameLayout {

	public interface OnRefreshListener {
		void onRefresh();
	}

	private final ProgressBar indicator;
	private final int indicatorHeight;
	private final int touchSlop;
	private OnRefreshListener listener;
	private boolean refreshing;
	private float downY;
	private boolean dragging;

	public PullToRefreshView(Context context) {
		this(context, null);
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		indicatorHeight = (int) (48 * getResources().getDisplayMetrics().density);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// The refresh header here is a plain ProgressBar spinner, whereas Phoenix itself draws its
		// own animated sun-over-city header while pulling and refreshing.
		indicator = new ProgressBar(context);
		indicator.setVisibility(GONE);
		addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, indicatorHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	public void setRefreshing(boolean refreshing) {
		this.refreshing = refreshing;
		indicator.setVisibility(refreshing ? VISIBLE : GONE);
		moveTarget(refreshing ? indicatorHeight : 0);
	}

	/** The wrapped list: the first child other than the spinner. */
	private View target() {
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) != indicator) {
				return getChildAt(i);
			}
		}
		return null;
	}

	private void moveTarget(float offset) {
		View target = target();
		if (target != null) {
			target.setTranslationY(offset);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		View target = target();
		if (refreshing || target == null || target.canScrollVertically(-1)) {
			return false;
		}
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
			dragging = false;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop) {
			dragging = true;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (refreshing) {
			return false;
		}
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
			return true;
		}
		dragging |= ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop;
		if (!dragging) {
			return true;
		}
		float offset = Math.max(0, Math.min((ev.getY() - downY) / 2, indicatorHeight * 2));
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			indicator.setVisibility(VISIBLE);
			moveTarget(offset);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			boolean pulledFarEnough = ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= indicatorHeight;
			setRefreshing(pulledFarEnough);
			if (pulledFarEnough && listener != null) {
				listener.onRefresh();
			}
			break;
		}
		return true;
	}
}
