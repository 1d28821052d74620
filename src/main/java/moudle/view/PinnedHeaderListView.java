/*
 * Draws the current section's header over the top of the list after the rows are drawn. On each
 * dispatchDraw it asks the SectionHeaderAdapter for the section of the first visible row and gets
 * a header view, reusing the previous one when the header type is unchanged. It measures and lays
 * out that view to the list's inner width, then draws it, shifted up when the next section's
 * header row nears the top. Adapters that don't implement SectionHeaderAdapter get a plain list.
 */
package moudle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组头钉在顶部的列表：第一行所在分组的头画在列表顶端，下一个分组头到来时把它推上去。
 */
public class PinnedHeaderListView extends ListView {
	private View header;
	/**
	 * Starts at -1, so the first draw passes null as the convert view unless the adapter reports
	 * type -1.
	 */
	private int headerType = -1;

	public PinnedHeaderListView(Context context) {
		super(context);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		ListAdapter adapter = getAdapter();
		if (!(adapter instanceof SectionHeaderAdapter) || adapter.getCount() == 0 || getChildCount() == 0) {
			return;
		}
		SectionHeaderAdapter sections = (SectionHeaderAdapter) adapter;
		int first = getFirstVisiblePosition();
		int section = sections.getSection(first);
		int type = sections.getHeaderViewType(section);
		// The old view is passed as convertView only when the types match, so the adapter may
		// reuse it.
		header = sections.getHeaderView(section, type == headerType ? header : null, this);
		headerType = type;
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		ViewGroup.LayoutParams params = header.getLayoutParams();
		if (params == null) {
			// a header inflated without a parent: its text views relayout through these on the next setText
			params = generateDefaultLayoutParams();
			header.setLayoutParams(params);
		}
		// A positive layout height is used exactly; wrap and match values are negative and let the
		// header choose its own height.
		int heightSpec = params != null && params.height > 0 ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
		header.layout(0, 0, width, header.getMeasuredHeight());
		int offset = 0;
		// Starts at the second visible row because the first row's section is the one being
		// pinned.
		for (int i = 1; i < getChildCount(); i++) {
			if (sections.isHeaderPosition(first + i)) {
				// Pushes the header up by the amount the next header row overlaps it, e.g. a 40 px
				// header and a next header row at top 25 give an offset of -15; rows at 40 or
				// lower leave it at 0.
				offset = Math.min(0, getChildAt(i).getTop() - header.getMeasuredHeight());
				break;
			}
		}
		canvas.save();
		canvas.translate(getPaddingLeft(), offset);
		// Clipped to the header's size so nothing it draws spills onto the rows.
		canvas.clipRect(0, 0, width, header.getMeasuredHeight());
		header.draw(canvas);
		canvas.restore();
	}
}
