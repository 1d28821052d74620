/*
 * Receives the current vertical scroll offset through its single method.
 */
package com.fenriro.beilyton.view;

/**
 * MyScrollView 滚动时收到纵向偏移。
 */
public interface OnScrollListener {
	void updateBackgroundAlpha(int scrollY);
}
