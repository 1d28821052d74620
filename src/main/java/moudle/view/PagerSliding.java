/*
 * Tab strip for a ViewPager. setViewPager builds one TextView tab per page and registers the strip
 * as the pager's page change listener. From then on, page events move the indicator
 * (onPageScrolled) and restyle the selected tab (onPageSelected), and each event is forwarded to
 * the listener given to setCurrentPage. Style setters either restyle every tab through
 * updateTabStyles or only redraw, because dispatchDraw paints the underline, the sliding indicator
 * and the dividers over the tabs. Tapping a tab moves the pager to that page.
 */
package moudle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标签条：每页一个标签（页标题，可带图标，选中页换选中图标和文字颜色），
 * 下面一条细线和跟随滑动的指示条；点击标签翻到那一页。
 */
public class PagerSliding extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ViewPager pager;
	private ViewPager.OnPageChangeListener delegate;
	private int[] drawables;
	private int[] selectorDrawables;
	private int currentPosition;
	private float currentOffset;
	private int selectedPosition;
	private boolean shouldExpand;
	private int dividerColor = 0x1A000000;
	private int underlineColor = 0x1A000000;
	private int underlineHeight = 2;
	private int indicatorHeight = 8;
	private int indicatorColor = 0xFF666666;
	private int textSize = 24;
	private int textColor = 0xFF666666;
	private int selectedTextColor = 0xFF666666;
	private int tabBackground;

	public PagerSliding(Context context) {
		this(context, null);
	}

	public PagerSliding(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// This replaces any page change listener already on the pager, so other code that needs
		// page events should use setCurrentPage.
		pager.setOnPageChangeListener(this);
		removeAllViews();
		// The pager's adapter must already be set; the tabs are rebuilt from scratch on every
		// call.
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(24, 8, 24, 8);
			tab.setOnClickListener(this);
			addView(tab);
		}
		// The indicator and the selected style both start at the pager's current page.
		currentPosition = selectedPosition = pager.getCurrentItem();
		updateTabStyles();
	}

	/** 页面切换也告诉这个监听器。 */
	public void setCurrentPage(ViewPager.OnPageChangeListener listener) {
		delegate = listener;
	}

	public void setDrawable(int[] drawables) {
		this.drawables = drawables;
		updateTabStyles();
	}

	public void setSelectorDrawable(int[] selectorDrawables) {
		this.selectorDrawables = selectorDrawables;
		updateTabStyles();
	}

	public void setShouldExpand(boolean shouldExpand) {
		// Style setters called before setViewPager only store the value; tabs built later pick it
		// up in updateTabStyles.
		this.shouldExpand = shouldExpand;
		updateTabStyles();
	}

	public void setDividerColor(int color) {
		dividerColor = color;
		invalidate();
	}

	public void setUnderlineHeight(int height) {
		underlineHeight = height;
		invalidate();
	}

	public void setIndicatorHeight(int height) {
		indicatorHeight = height;
		invalidate();
	}

	public void setIndicatorColor(int color) {
		indicatorColor = color;
		invalidate();
	}

	/** 文字大小，像素。 */
	public void setTextSize(int size) {
		textSize = size;
		updateTabStyles();
	}

	public void setSelectedTextColor(int color) {
		selectedTextColor = color;
		updateTabStyles();
	}

	public void setTabBackground(int resId) {
		tabBackground = resId;
		updateTabStyles();
	}

	private void updateTabStyles() {
		for (int i = 0; i < getChildCount(); i++) {
			TextView tab = (TextView) getChildAt(i);
			// Expanded tabs get width 0 with weight 1, so they share the strip equally; otherwise
			// each tab is as wide as its content.
			tab.setLayoutParams(shouldExpand ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
					: new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			tab.setTextColor(i == selectedPosition ? selectedTextColor : textColor);
			// The selected tab uses selectorDrawables when they are set, and other tabs use
			// drawables; a tab index past the array's end keeps whatever icon it had.
			int[] icons = i == selectedPosition && selectorDrawables != null ? selectorDrawables : drawables;
			if (icons != null && i < icons.length) {
				tab.setCompoundDrawablesWithIntrinsicBounds(0, icons[i], 0, 0);
			}
			// A tabBackground of 0 clears the tab's background.
			tab.setBackgroundResource(tabBackground);
		}
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Drawn after the children, so the lines lie over the tabs.
		super.dispatchDraw(canvas);
		if (getChildCount() == 0) {
			return;
		}
		int height = getHeight();
		paint.setColor(underlineColor);
		canvas.drawRect(0, height - underlineHeight, getWidth(), height, paint);
		View tab = getChildAt(currentPosition);
		float left = tab.getLeft(), right = tab.getRight();
		// Mid-scroll, the indicator moves between the current and next tab by the offset, e.g. tab
		// 0 at 0–100, tab 1 at 100–250 and offset 0.4 give left 40 and right 160; the last tab has
		// no next tab.
		if (currentOffset > 0 && currentPosition < getChildCount() - 1) {
			View next = getChildAt(currentPosition + 1);
			left += (next.getLeft() - left) * currentOffset;
			right += (next.getRight() - right) * currentOffset;
		}
		paint.setColor(indicatorColor);
		canvas.drawRect(left, height - indicatorHeight, right, height, paint);
		// Dividers are skipped when their color is fully transparent; each one sits at a tab's
		// right edge, from a quarter to three quarters of the height.
		if (Color.alpha(dividerColor) != 0) {
			paint.setColor(dividerColor);
			for (int i = 0; i < getChildCount() - 1; i++) {
				float x = getChildAt(i).getRight();
				canvas.drawLine(x, height / 4f, x, height * 3 / 4f, paint);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// The page index is the tab's index among the children, which follows page order from
		// setViewPager.
		pager.setCurrentItem(indexOfChild(v));
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		currentPosition = position;
		currentOffset = positionOffset;
		invalidate();
		if (delegate != null) {
			delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		selectedPosition = position;
		updateTabStyles();
		if (delegate != null) {
			delegate.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// When scrolling stops, the indicator snaps to the pager's current page with no offset.
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			currentPosition = pager.getCurrentItem();
			currentOffset = 0;
			invalidate();
		}
		if (delegate != null) {
			delegate.onPageScrollStateChanged(state);
		}
	}
}
