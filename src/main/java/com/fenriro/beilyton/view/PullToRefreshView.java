/*
 * Adds pull-down refresh and pull-up load to a vertical layout. The header is added as child 0
 * with a negative top margin equal to its height, and the footer is appended after the inflated
 * children. Every drag moves content by changing only the header's top margin: zero shows the
 * header, and minus header-plus-footer height shows the footer. onInterceptTouchEvent uses
 * canPullAt to take a drag only when the inner AdapterView or ScrollView is at its top or bottom.
 * onTouchEvent then moves the margin and updates the arrow and hint, and on release it starts a
 * refresh or load or snaps back. resetHeader or resetFooter ends the refreshing or loading state.
 */
package com.fenriro.beilyton.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenriro.beilyton.R;

/**
 * 实现下拉刷新和上拉加载
 */
public class PullToRefreshView extends LinearLayout {
	// 下拉刷新状态
	private final static int pull_to_refresh = 2;
	// 释放刷新状态
	private final static int release_to_refresh = 3;
	// 刷新状态
	private final static int refreshing = 4;
	// 上拉加载状态
	private final static int pull_to_load = 2;
	// 释放加载状态
	private final static int release_to_load = 3;
	// 加载状态
	private final static int loading = 4;
	// 上拉
	private final static int pull_up = 0;
	// 下拉
	private final static int pull_down = 1;
	// 整个HeaderView
	private View headerView;
	// 箭头图像
	private ImageView headerArrow;
	// 下拉刷新 、 释放刷新提示
	private TextView headerHintText;
	// 上拉加载提示
	private TextView footerHintText;
	private ProgressBar headerProgress;
	private ImageView footerArrow;
	private ProgressBar footerProgress;
	private View footerView;
	// HeaderView的高度
	private int headerHeight;
	private int footerHeight;
	/**
	 * Holds pull_to_refresh, release_to_refresh or refreshing; it stays 0 until a move or
	 * resetHeader sets it.
	 */
	private int headerState;
	/**
	 * Holds pull_to_load, release_to_load or loading; these share values with the header states
	 * but live in a separate field.
	 */
	private int footerState;
	// 上一次触摸的y坐标，用于计算滑动距离
	private int lastY;
	// 上拉还是下拉(0代表上拉，1代表下拉)
	private int pullDirection;

	// 子控件是scrollView和listView，用来处理滑动冲突
	private AdapterView<?> adapterView;
	private ScrollView scrollView;

	// 上拉监听器和下拉监听器的接口回调
	private OnFooterRefreshListener footerListener;
	private OnHeaderRefreshListener headerListener;
	private LayoutInflater inflater;

	private RotateAnimation rotateUp;
	private RotateAnimation rotateDown;

	/**
	 * Never assigned in this class, so it stays false and onTouchEvent always runs the drag
	 * handling.
	 */
	private boolean touchEnabled;

	/**
	 * Both constructors run initAnimations, which also adds the header, before any XML children
	 * are attached, so the header always ends up as child 0.
	 */
	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAnimations();
	}

	public PullToRefreshView(Context context) {
		super(context);
		initAnimations();
	}

	private void initAnimations() {
		// 箭头转180度的动画
		rotateUp = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF,
				0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateUp.setInterpolator(new LinearInterpolator());
		rotateUp.setDuration(250);
		// fillAfter keeps the arrow in its rotated position after the 250 ms rotation ends,
		// instead of jumping back.
		rotateUp.setFillAfter(true);
		rotateDown = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF,
				0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateDown.setInterpolator(new LinearInterpolator());
		rotateDown.setDuration(250);
		rotateDown.setFillAfter(true);
		// Must be set before initHeader, which uses it to inflate the header.
		inflater = LayoutInflater.from(getContext());
		// 初始化HeaderView
		initHeader();
	}

	// 初始化HeaderView
	private void initHeader() {
		// 获取headerView
		headerView = inflater.inflate(R.layout.pull_to_refresh_header, this, false);
		// 获取headerView的箭头图标
		headerArrow = (ImageView) headerView.findViewById(R.id.pull_to_refresh_arrow);
		// 获取headerView的提示信息
		headerHintText = (TextView) headerView
				.findViewById(R.id.pull_to_refresh_hint_text);
		// 获取headerView的进度条
		headerProgress = (ProgressBar) headerView
				.findViewById(R.id.pull_to_refresh_progress);
		// 计算headerView的宽高
		measureView(headerView);
		// 得到HeaderView高度
		headerHeight = headerView.getMeasuredHeight();
		// 设置布局参数
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, headerHeight);
		// 设置HeaderView向上偏移headerHeight
		params.topMargin = -headerHeight;
		// With topMargin equal to minus its height, the header sits just above the visible area
		// until a pull moves it down.
		addView(headerView, params);
	}

	// 初始化FooterView
	private void initFooter() {
		// 获取FooterView
		footerView = inflater.inflate(R.layout.pull_to_refresh_footer, this, false);
		// 获取FooterView的箭头图标
		footerArrow = (ImageView) footerView.findViewById(R.id.pull_to_load_arrow);
		// 获取FooterView的提示信息
		footerHintText = (TextView) footerView
				.findViewById(R.id.pull_to_load_hint_text);
		// 获取FooterView的进度条
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.pull_to_load_progress);
		// 计算FooterView的宽高
		measureView(footerView);
		// 得到FooterView高度
		footerHeight = footerView.getMeasuredHeight();
		// 设置布局参数
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, footerHeight);
		// Added in onFinishInflate after the XML children, so the footer is the last child and
		// sits below the content.
		addView(footerView, params);
	}

	// 判断监听的是listview还是scrollview
	private void findScrollableChild() {
		// 获取孩子数量
		int count = getChildCount();
		// 检查是否至少有三个孩子
		if (count < 3)
			throw new IllegalArgumentException(
					"this layout must contain 3 child views,and AdapterView or ScrollView must in the second position!");
		// The last child is the footer and is skipped; the header at index 0 matches neither type,
		// so only inflated children can be found.
		for (int i = 0; i < count - 1; i++) {
			//获取孩子
			View view = getChildAt(i);
			//如果第i个孩子是 AdapterView类型或其子类型
			if (view instanceof AdapterView<?>) {
				//强制转型
				adapterView = (AdapterView<?>) view;
			}
			// If several matching children exist, the last one of each type wins, and canPullAt
			// checks the AdapterView before the ScrollView.
			if (view instanceof ScrollView) {
				scrollView = (ScrollView) view;
			}
		}
		//没有AdapterView或者ScrollView直接抛异常
		if (adapterView == null && scrollView == null) {
			throw new IllegalArgumentException(
					"must contain a AdapterView or ScrollView in this layout!");
		}
	}

	/**
	 * 计算View的高宽
	 */
	private void measureView(View child) {
		// Needed before layout so the header and footer heights are known when the margins are
		// first set.
		ViewGroup.LayoutParams p = child.getLayoutParams();
		//如果布局参数为null,设置一个布局参数
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		//获取子布局的宽度规格
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		//如果子布局高度的值大于0，按准确值测量
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		}
		//子布局高度值不大于0（如WRAP_CONTENT、MATCH_PARENT）
		else {
			//申明期望大小为0，将模式设置为UNSPECIFIED（未指定模式）
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		//测量子布局
		child.measure(childWidthSpec, childHeightSpec);
	}

	
	/**
	 * Hides the header again and returns to pull_to_refresh, which lets canPullAt accept pulls
	 * once more after a refresh.
	 */
	public void resetHeader() {
		setHeaderTopMargin(-headerHeight);
		headerArrow.setVisibility(View.VISIBLE);
		headerArrow.setImageResource(R.drawable.arrow);
		headerHintText.setText(R.string.pull_to_refresh_hint);
		headerProgress.setVisibility(View.GONE);
		headerState = pull_to_refresh;
	}

	public void resetFooter() {
		// Restores the header margin, not the footer's, because the header margin alone shifts the
		// content that exposes the footer.
		setHeaderTopMargin(-headerHeight);
		footerArrow.setVisibility(View.VISIBLE);
		footerArrow.setImageResource(R.drawable.arrow_down);
		footerHintText.setText(R.string.pull_to_load_hint);
		footerProgress.setVisibility(View.GONE);
		footerState = pull_to_load;
	}

	/**
	 * Runs after the XML children are attached, so the footer lands last and findScrollableChild
	 * can see the content.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// 初始化FooterView
		initFooter();
		// 查找孩子的adapterView和scrollView
		findScrollableChild();
	}

	// 可以上拉或下拉时拦截滑动事件，交给本控件处理
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercepted = false;
		// 获取事件的y坐标
		int y = (int) (ev.getRawY());
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Raw screen Y is used so that moving this layout's content does not change the
			// measured deltas; DOWN is never taken, so the child still receives it.
			lastY = y;
			intercepted = false;
			break;
		case MotionEvent.ACTION_MOVE:
			int deltaY = y - lastY;
			// Once this returns true for a MOVE, later events of the gesture go to onTouchEvent,
			// and lastY still holds the DOWN position.
			if (canPullAt(deltaY)) {
				intercepted = true;
			} else
				intercepted = false;
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			intercepted = false;
			break;
		}
		return intercepted;
	}

	/**
	 * 判断是否可以上拉或下拉
	 */
	private boolean canPullAt(int deltaY) {
		boolean isPull = false;
		// Moves under 5 pixels are ignored, and no new pull starts while a refresh or load is in
		// progress.
		if (Math.abs(deltaY) < 5 || headerState == refreshing
				|| footerState == loading)
			return isPull;
		// 首先要判断是上拉还是下拉操作
		if (adapterView != null) {
			if (deltaY > 0) {
				//获取第一个子布局
				View child = adapterView.getChildAt(0);
				// An adapter with no visible children counts as being at the top, so a pull down
				// is always allowed.
				if (child == null) {
					pullDirection = pull_down;
					return true;
				}
				// 如果此时滑动到了AdapterView的第一个位置
				if (adapterView.getFirstVisiblePosition() == 0 && child.getTop() == 0) {
					pullDirection = pull_down;
					return true;
				}

				int top = child.getTop();
				int padding = adapterView.getPaddingTop();
				// Allows the first item to sit within 8 pixels of the top padding, for example top
				// 12 with padding 10 still counts as at the top.
				if (adapterView.getFirstVisiblePosition() == 0
						&& Math.abs(top - padding) <= 8) {
					pullDirection = pull_down;
					return true;
				}
			} else if (deltaY < 0) {
				// A pull up needs the last item to be visible and its bottom within this layout's
				// height; an empty adapter never allows it.
				View lastChild = adapterView.getChildAt(adapterView.getChildCount() - 1);
				if (lastChild == null)
					return false;
				// 如果最后一个子View的Bottom小于父View的高度说明item的数量不足以填充整个ListView，那么直接上拉就行
				if (lastChild.getBottom() <= getHeight()
						&& adapterView.getLastVisiblePosition() == adapterView.getCount() - 1) {
					pullDirection = pull_up;
					return true;
				}
			}
		}
		if (scrollView != null) {
			// 子scrollView
			View child = scrollView.getChildAt(0);
			if (deltaY > 0 && scrollView.getScrollY() == 0) {
				pullDirection = pull_down;
				isPull = true;
			} else if (deltaY < 0
					&& child.getMeasuredHeight() <= getHeight() + scrollView.getScrollY()) {
				// Example: content 1500 px high, view 800 px, scrollY 700 gives 1500 <= 1500, so
				// the bottom is reached and a pull up starts.
				pullDirection = pull_up;
				isPull = true;
			}
		}
		return isPull;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!touchEnabled) {
			int y = (int) event.getRawY();
			switch (event.getAction()) {
			// 抬起
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Example with header 60 and footer 50: on release a pull down needs a margin of 0
				// or more, and a pull up needs a margin of -110 or less.
				int topMargin = getHeaderTopMargin();
				if (pullDirection == pull_down) {
					if (topMargin >= 0) {
						// 开始刷新
						triggerHeaderRefresh();
					} else {
						setHeaderTopMargin(-headerHeight);
					}
				} else if (pullDirection == pull_up) {
					// 是否可以加载了
					if (Math.abs(topMargin) >= headerHeight + footerHeight) {
						// 开始执行footer 刷新
						triggerFooterRefresh();
					} else {
						setHeaderTopMargin(-headerHeight);
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// The first MOVE here is measured from the DOWN point, because lastY is not
				// updated during interception.
				int moveY = y - lastY;
				if (pullDirection == pull_down) {
					Log.i("PullToRefreshView", " pull down!parent view move!");
					updateHeaderOnMove(moveY);
				} else if (pullDirection == pull_up) {
					Log.i("PullToRefreshView", "pull up!parent view move!");
					updateFooterOnMove(moveY);
				}
				// Updated after each move, so the next delta is only the distance since this
				// event.
				lastY = y;
				break;
			}
			// Returns the LinearLayout default result for the event after the margin and state
			// handling.
			return super.onTouchEvent(event);
		}
		return true;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener footerRefreshListener) {
		footerListener = footerRefreshListener;
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener headerRefreshListener) {
		headerListener = headerRefreshListener;
	}

	/**
	 * 主要是在触发刷新和加载操作的时候执行回调
	 */
	private void triggerHeaderRefresh() {
		// Setting refreshing first blocks canPullAt, so a new pull cannot start while the listener
		// runs or until resetHeader is called.
		headerState = refreshing;
		setHeaderTopMargin(0);
		headerArrow.setVisibility(View.GONE);
		headerArrow.clearAnimation();
		headerArrow.setImageDrawable(null);
		headerProgress.setVisibility(View.VISIBLE);
		headerHintText.setText(R.string.refreshing);
		// The listener runs synchronously on the touch-handling thread and gets this view.
		if (headerListener != null) {
			headerListener.onHeaderRefresh(this);
		}
	}

	private void triggerFooterRefresh() {
		footerState = loading;
		// Shifting the header by its height plus the footer height moves the content up far enough
		// to show the whole footer.
		setHeaderTopMargin(-(headerHeight + footerHeight));
		footerArrow.setVisibility(View.GONE);
		footerArrow.clearAnimation();
		footerArrow.setImageDrawable(null);
		footerProgress.setVisibility(View.VISIBLE);
		footerHintText.setText(R.string.loading);
		if (footerListener != null) {
			footerListener.onFooterRefresh(this);
		}
	}

	private int getHeaderTopMargin() {
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		return params.topMargin;
	}

	private void setHeaderTopMargin(int topMargin) {
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		params.topMargin = topMargin;
		// setLayoutParams requests a new layout, which moves the header and everything below it.
		headerView.setLayoutParams(params);
		invalidate();
	}

	private void updateFooterOnMove(int moveY) {
		// The footer switches to release_to_load once the margin passes minus header-plus-footer
		// height, and back once it drops below that.
		int topMargin = moveHeaderBy(moveY);
		if (Math.abs(topMargin) >= headerHeight + footerHeight
				&& footerState != release_to_load) {
			footerHintText.setText(R.string.pull_to_load_release_hint);
			footerArrow.clearAnimation();
			footerArrow.startAnimation(rotateUp);
			footerState = release_to_load;
		} else if (Math.abs(topMargin) < headerHeight + footerHeight
				&& footerState == release_to_load) {
			footerArrow.clearAnimation();
			footerArrow.startAnimation(rotateDown);
			footerHintText.setText(R.string.pull_to_load_hint);
			footerState = pull_to_load;
		}
	}

	private int moveHeaderBy(int moveY) {
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		float factor = 0.3f;
		// Only 30 percent of the finger movement is applied, for example margin -60 with moveY 20
		// becomes -54; the int cast truncates toward zero.
		int topMargin = (int) (params.topMargin + moveY * factor);
		// These checks stop a pull up from lowering the header below its hidden position, and a
		// pull down from raising it above that position; they test the margin before this step.
		if (moveY > 0 && pullDirection == pull_up
				&& Math.abs(params.topMargin) <= headerHeight) {
			return params.topMargin;
		} else if (moveY < 0 && pullDirection == pull_down
				&& Math.abs(params.topMargin) >= headerHeight) {
			return params.topMargin;
		}
		// Only a move that passes both checks changes the margin, so a blocked move returns the
		// old value.
		params.topMargin = topMargin;
		headerView.setLayoutParams(params);
		invalidate();
		return params.topMargin;
	}
	private void updateHeaderOnMove(int moveY) {
		int topMargin = moveHeaderBy(moveY);
		// A margin of 0 or more means the header is fully exposed, so the hint changes to release
		// and the arrow flips; dropping back into the range from minus header height to 0 reverses
		// this.
		if (topMargin >= 0 && headerState != release_to_refresh) {
			headerHintText.setText(R.string.pull_to_refresh_release_hint);
			headerArrow.clearAnimation();
			headerArrow.startAnimation(rotateUp);
			headerState = release_to_refresh;
		} else if (topMargin < 0 && topMargin > -headerHeight
				&& headerState == release_to_refresh) {
			headerArrow.clearAnimation();
			headerArrow.startAnimation(rotateDown);
			headerHintText.setText(R.string.pull_to_refresh_hint);
			headerState = pull_to_refresh;
		}
	}

	/**
	 * Called after a release past the header threshold has switched the header to refreshing.
	 */
	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(PullToRefreshView view);
	}

	public interface OnFooterRefreshListener {
		void onFooterRefresh(PullToRefreshView view);
	}
}
