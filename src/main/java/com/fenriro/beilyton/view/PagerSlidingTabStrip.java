/*
 * Gives the tab strip from moudle.view.PagerSliding a second name in this package; both
 * constructors pass straight through, so all behavior comes from PagerSliding.
 */
package com.fenriro.beilyton.view;

import android.content.Context;
import android.util.AttributeSet;

import moudle.view.PagerSliding;

/**
 * 同一个标签条（moudle.view.PagerSliding）在这个包里的名字。
 */
public class PagerSlidingTabStrip extends PagerSliding {

	public PagerSlidingTabStrip(Context context) {
		super(context);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
