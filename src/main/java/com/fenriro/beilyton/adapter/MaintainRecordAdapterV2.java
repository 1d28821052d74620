/*
 * Binds maintenance records exactly like MaintainRecordAdapter, using MaintainRecordViewHolderV2
 * as the cached row holder. Each row is a timeline entry with a top and a bottom connector, a
 * creation time and feedback text; getView resets both connectors on every bind because a recycled
 * row may have been drawn for another position. The list is kept by reference without a setter, so
 * a caller that changes it must call notifyDataSetChanged.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.MaintainRecordListBean;

import java.util.List;

/**
 * 维护记录适配器
 *
 */
public class MaintainRecordAdapterV2 extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<MaintainRecordListBean.Success> records;

	public MaintainRecordAdapterV2(Context context,
			List<MaintainRecordListBean.Success> records) {
		this.context = context;
		this.records = records;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MaintainRecordViewHolderV2 holder;
		if (convertView == null) {
			holder = new MaintainRecordViewHolderV2(this);
			convertView = inflater
					.inflate(R.layout.item_maintain_record, null);
			holder.bottomLine = convertView
					.findViewById(R.id.v_item_maintain_record_list_bottom_line);
			holder.topLine = convertView
					.findViewById(R.id.v_mine_maintain_record_top_line);
			holder.createTime = (TextView) convertView
					.findViewById(R.id.tv_item_maintain_record_list_create_date);
			holder.feedBack = (TextView) convertView
					.findViewById(R.id.tv_item_repair_order_info_feed_back);
			convertView.setTag(holder);
		} else {
			holder = (MaintainRecordViewHolderV2) convertView.getTag();
		}

		// 复用的条目先恢复连接线
		holder.topLine.setVisibility(View.VISIBLE);
		holder.bottomLine.setVisibility(View.VISIBLE);
		// A single record hides both connectors. Otherwise position 0 hides its top connector and
		// position size minus 1 its bottom one; for four records, rows 1 and 2 keep both.
		// INVISIBLE rather than GONE keeps the space the lines occupy.
		if (records.size() == 1) {
			holder.topLine.setVisibility(View.INVISIBLE);
			holder.bottomLine.setVisibility(View.INVISIBLE);
		} else {
			if ((records.size() - 1) == position) {
				holder.bottomLine.setVisibility(View.INVISIBLE);
			}

			if (position == 0) {
				holder.topLine.setVisibility(View.INVISIBLE);
			}
		}

		// A null or empty createTime clears the TextView.
		if (!TextUtils.isEmpty(records.get(position).getCreateTime())) {
			holder.createTime.setText(records.get(position).getCreateTime());
		} else {
			holder.createTime.setText("");
		}

		holder.feedBack.setText(records.get(position).getFeedBack());

		return convertView;
	}

}
