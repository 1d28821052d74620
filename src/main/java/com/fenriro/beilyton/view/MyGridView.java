/*
 * Measures its height with an AT_MOST spec that is effectively unbounded, so the grid takes the
 * height of all its rows instead of scrolling.
 */
package com.fenriro.beilyton.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	//重写onMeasure方法
	//以AT_MOST模式和Integer.MAX_VALUE >> 2的高度测量，使GridView展开显示全部内容
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		// A MeasureSpec keeps its mode in the top two bits, so the size must fit in the remaining
		// 30 bits, hence the shift by two.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		//高度规格值
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
