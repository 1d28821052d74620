/*
 * What PinnedHeaderListView needs from its ListAdapter to pin section headers.
 */
package moudle.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * 分组列表的适配器：PinnedHeaderListView 用它找出当前分组并取得要钉在顶部的分组头。
 */
public interface SectionHeaderAdapter {
	View getHeaderView(int section, View convertView, ViewGroup parent);

	/**
	 * Headers with equal types may reuse each other's views.
	 */
	int getHeaderViewType(int section);

	int getSection(int position);

	boolean isHeaderPosition(int position);
}
