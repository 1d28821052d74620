/*
 * Shows a ranking of ManagerViewCoachRankBean entries in list order. Each row has a rank number
 * equal to position + 1, the coach name, the private amount and an icon chosen by the bean's rank
 * flag. The rank therefore reflects only the order of the supplied list, with position 0 shown as
 * 1. Rows alternate background shading, and the first three rows get an accent text color.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ManagerViewCoachRankBean;

import java.util.List;

/**
 * 教练排名列表的Adapter
 */
public class ManagerCoachRankAdapter extends BaseAdapter {

	private Context context;
	private List<ManagerViewCoachRankBean> ranks;

	public ManagerCoachRankAdapter(Context context,
			List<ManagerViewCoachRankBean> ranks) {
		this.context = context;
		this.ranks = ranks;
	}

	/**
	 * Replaces the list and refreshes the view. The new list must be non-null because getCount
	 * reads its size.
	 */
	public void setRanks(List<ManagerViewCoachRankBean> ranks) {
		this.ranks = ranks;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return ranks.size();
	}

	@Override
	public Object getItem(int position) {
		return ranks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContentViewHolder holder;
		if (convertView == null) {
			holder = new ContentViewHolder(this);
			convertView = View.inflate(context, R.layout.coach_rank_item, null);
			holder.titleText = (TextView) convertView
					.findViewById(R.id.coach_rank_title);
			holder.timeText = (TextView) convertView
					.findViewById(R.id.coach_rank_time);
			holder.amountText = (TextView) convertView
					.findViewById(R.id.coach_rank_amount);
			holder.iconImage = (ImageView) convertView
					.findViewById(R.id.coach_rank_icon);
			holder.container = (RelativeLayout) convertView
					.findViewById(R.id.coach_rank_container);
			convertView.setTag(holder);
		} else {
			holder = (ContentViewHolder) convertView.getTag();
		}
		// 根据位置设置排名
		holder.titleText.setText((position + 1) + "");
		holder.timeText.setText(ranks.get(position).getCoachName());
		// The amount is turned into text by string concatenation, so it appears exactly as its
		// string conversion gives.
		holder.amountText.setText(ranks.get(position).getPrivateMoney() + "");

		// Only flags 0, 1 and 2 set an icon; any other value leaves the image view as it was.
		switch (ranks.get(position).getRankFlag()) {
		case 0:
			holder.iconImage.setImageResource(R.drawable.img_sixth);
			break;
		case 1:
			holder.iconImage.setImageResource(R.drawable.img_eighth);
			break;
		case 2:
			holder.iconImage.setImageResource(R.drawable.img_ninth);
			break;
		}

		// Even positions (0, 2, 4) get a light grey fill and odd positions are made transparent,
		// which gives striped rows. Both branches are needed because rows are recycled.
		if (position % 2 == 0) {
			holder.container.setBackgroundColor(Color.parseColor("#f4f4f4"));
		} else {
			holder.container.setBackgroundColor(Color.TRANSPARENT);
		}
		// Positions 0 to 2, which are ranks 1 to 3, use the accent green on all three texts.
		if (position < 3) {
			holder.titleText.setTextColor(Color.parseColor("#32B492"));
			holder.timeText.setTextColor(Color.parseColor("#32B492"));
			holder.amountText.setTextColor(Color.parseColor("#32B492"));
		} else {
			// Other rows revert to text_color_1 from resources, so a recycled top-three row loses
			// its accent color.
			int textColor = context.getResources().getColor(R.color.text_color_1);
			holder.titleText.setTextColor(textColor);
			holder.timeText.setTextColor(textColor);
			holder.amountText.setTextColor(textColor);
		}

		return convertView;
	}
}
