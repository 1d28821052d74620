/*
 * Builds the club home list from three kinds of rows: a header at position 0 with three shortcut
 * areas, a banner image at position 1, and notice text rows from position 2 on. Each kind has its
 * own holder class kept in the view tag. getView checks that tag against the row's type before
 * deciding to reuse or re-inflate a view. Header and banner clicks go to small listener classes
 * that use this adapter's context to start activities or open a link.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ClubNoticeBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.DisplayUtil;
import com.fenriro.beilyton.utils.LogUtil;

import java.util.List;

public class ClubNoticeAdapter extends BaseAdapter {

	Context context;
	private LayoutInflater inflater;
	/**
	 * First value from DisplayUtil.getScreenSize, read once in the constructor; the header height
	 * and banner size are derived from it.
	 */
	private int screenWidth;

	private List<ClubNoticeBean> notices;

	public ClubNoticeAdapter(Context context, List<ClubNoticeBean> notices) {
		this.context = context;
		this.notices = notices;
		// 获取界面尺寸
		screenWidth = DisplayUtil.getScreenSize(context)[0];

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// With no notices, one extra text row is kept for a placeholder message. Zero notices give
		// 3 rows, while 4 notices give 6 rows, with positions 2 to 5 mapping to notices 0 to 3.
		if (notices.size() == 0) {
			return notices.size() + 3;
		}
		return notices.size() + 2;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	/**
	 * 判断position所对应的条目是哪种类型标识
	 */
	@Override
	public int getItemViewType(int position) {
		// Positions 0 and 1 have fixed types, and every later position, including the placeholder
		// row, is type 2. These values must stay below getViewTypeCount.
		if (position == 0) {
			return 0;
		} else if (position == 1) {
			return 1;
		}
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ClubHeaderHolder headerHolder = null;
		ClubNoticeImageHolder imageHolder = null;
		ClubNoticeTextHolder textHolder = null;

		int viewType = getItemViewType(position);

		LogUtil.log("viewType----->" + viewType);

		// 先判断convertView是否为空，不为空判断标识符是否相同，相同就不进行初始化，不相同就直接赋值为null
		if (convertView != null) {
			// The instanceof test also catches a view with a missing or foreign tag, so the view
			// is inflated again below instead of failing on a cast.
			switch (viewType) {
			case 0:
				if (!(convertView.getTag() instanceof ClubHeaderHolder)) {
					convertView = null;
				}
				break;

			case 1:
				if (!(convertView.getTag() instanceof ClubNoticeImageHolder)) {
					convertView = null;
				}
				break;

			case 2:
				if (!(convertView.getTag() instanceof ClubNoticeTextHolder)) {
					convertView = null;
				}
				break;
			}
		}

		if (convertView == null) {
			switch (viewType) {
			// 头部
			case 0:
				convertView = inflater.inflate(R.layout.club_header, parent,
						false);
				headerHolder = new ClubHeaderHolder(this);
				headerHolder.firstLayout = (RelativeLayout) convertView
						.findViewById(R.id.club_header_first_layout);
				headerHolder.secondLayout = (RelativeLayout) convertView
						.findViewById(R.id.club_header_second_layout);
				headerHolder.thirdLayout = (RelativeLayout) convertView
						.findViewById(R.id.club_header_third_layout);

				// 根据屏幕宽度设置头部高度
				ViewGroup.LayoutParams layoutParams = convertView
						.getLayoutParams();
				// The header is a third of the screen width tall, so a width of 1080 gives 360.
				// The layout params are non-null because the view was inflated against parent.
				layoutParams.height = screenWidth / 3;
				convertView.setLayoutParams(layoutParams);
				convertView.setTag(headerHolder);
				break;

			// 图片条目
			case 1:
				convertView = inflater.inflate(R.layout.club_notice_image,
						parent, false);
				imageHolder = new ClubNoticeImageHolder(this);
				imageHolder.container = (LinearLayout) convertView
						.findViewById(R.id.club_notice_image_container);
				imageHolder.image = (ImageView) convertView
						.findViewById(R.id.club_notice_image);

				ViewGroup.LayoutParams params = imageHolder.image
						.getLayoutParams();
				// The banner spans the full width at a fifth of that as its height, so 1080 gives
				// 1080 by 216.
				params.height = screenWidth / 5;
				params.width = screenWidth;
				imageHolder.image.setLayoutParams(params);

				convertView.setTag(imageHolder);
				break;

			// 会所信息列表
			case 2:
				convertView = View.inflate(context, R.layout.club_notice, null);

				textHolder = new ClubNoticeTextHolder(this);
				textHolder.container = (LinearLayout) convertView
						.findViewById(R.id.club_notice_text_container);
				textHolder.contentView = (TextView) convertView
						.findViewById(R.id.club_notice_content);
				textHolder.dateView = (TextView) convertView
						.findViewById(R.id.club_noice_date);
				textHolder.divider = convertView
						.findViewById(R.id.club_notice_divider);

				convertView.setTag(textHolder);
				break;
			}

		} else {
			switch (viewType) {
			// 头部
			case 0:
				headerHolder = (ClubHeaderHolder) convertView.getTag();
				break;

			// 图片条目
			case 1:
				imageHolder = (ClubNoticeImageHolder) convertView.getTag();
				break;

			// 会所信息列表
			case 2:
				textHolder = (ClubNoticeTextHolder) convertView.getTag();
				break;

			}
		}

		// Listeners are created on every bind and replace any listener left on a recycled view.
		switch (viewType) {

		// 头部信息
		case 0:
			// 运动数据点击事件
			headerHolder.firstLayout
					.setOnClickListener(new SportDataClickListener(this));

			// 预约课程表
			headerHolder.secondLayout
					.setOnClickListener(new AppointTimetableClickListener(this));

			// 体测导航
			headerHolder.thirdLayout
					.setOnClickListener(new FitnessTestClickListener(this));

			break;

		// 图片条目点击打开链接
		case 1:
			imageHolder.container.setOnClickListener(new ShopLinkClickListener(this));
			break;

		// 会所信息列表
		case 2:
			// 加个分割线
			if (notices.size() + 1 == position) {
				// Only the last row, at position size + 1, shows the divider. With no notices that
				// value is 1, so the placeholder row at position 2 never shows it.
				textHolder.divider.setVisibility(View.VISIBLE);
			} else {
				textHolder.divider.setVisibility(View.GONE);
			}
			// The placeholder text replaces the content, and the date is cleared so a recycled
			// notice row shows no old date.
			if (notices.size() == 0) {
				textHolder.contentView.setText("暂无会所公告，更多信息请联系前台");
				textHolder.dateView.setText("");
				break;
			}
			if (notices.size() > 0) {
				// This condition means the position is greater than 2. Later notices hide the
				// container, and only the first notice, at position 2, falls through to make it
				// visible.
				if (position >= 2 && position != 2) {
					textHolder.container.setVisibility(View.GONE);
					textHolder.contentView.setText("\u3000\u3000"
							+ notices.get(position - 2).getContent().trim());
					textHolder.dateView.setText(DateHelper
							.formatMonthDay(notices.get(position - 2)
									.getCreateDate()));
					break;
				}
				// 设置第一行的容器可见
				textHolder.container.setVisibility(View.VISIBLE);
				// The content is trimmed and indented with two ideographic spaces, so getContent
				// must not return null.
				textHolder.contentView.setText("\u3000\u3000"
						+ notices.get(position - 2).getContent().trim());
				textHolder.dateView.setText(DateHelper
						.formatMonthDay(notices.get(position - 2)
								.getCreateDate()));
			}
			break;

		}
		return convertView;
	}

}
