/*
 * Forwards every vertical scroll position change to one registered listener, for example to fade a
 * background as content scrolls.
 */
package com.fenriro.beilyton.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
	private OnScrollListener scrollListener;

	public MyScrollView(Context context) {
		super(context);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldX, int oldY) {
		// The superclass runs first; only the new vertical offset y goes to the listener, and
		// horizontal offsets and old values are dropped.
		super.onScrollChanged(x, y, oldX, oldY);
		if (scrollListener != null) {
			scrollListener.updateBackgroundAlpha(y);
		}
	}

	public void setOnScrollListener(OnScrollListener ScrollListener) {
		this.scrollListener = ScrollListener;
	}
}
