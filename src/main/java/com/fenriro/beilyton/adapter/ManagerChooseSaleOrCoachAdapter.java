package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ManagerChooseSaleOrCoachBean;

import java.util.List;

public class ManagerChooseSaleOrCoachAdapter extends BaseAdapter implements
		SectionIndexer {
	private Context context;
	private List<ManagerChooseSaleOrCoachBean> list;
	private String indexLetters;

	public ManagerChooseSaleOrCoachAdapter(Context context,
			List<ManagerChooseSaleOrCoachBean> list) {
		// Section 0 is '#', and sections 1-26 are A-Z. Both getSections and getPositionForSection
		// index into this string.
		this.indexLetters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns the section of the first letter of the item at position, or section 0 for
		// anything that is not A-Z.
		int section = indexLetters.indexOf(list.get(position).getPinyinName().charAt(0));
		return section > 0 ? section : 0;
	}

	@Override
	public int getPositionForSection(int section) {
		// Scans from the given section downwards and returns the first list position whose
		// pinyin starts with that section's letter. Section 0 matches a leading digit 0-9. For
		// example, with no 'C' names, index 3 falls back to 'B'. Every pinyin name must be
		// non-empty for charAt(0).
		for (int i = section; i >= 0; i--) {
			for (int j = 0; j < getCount(); j++) {
				if (i == 0) {
					for (int k = 0; k <= 9; k++) {
						if (String.valueOf(list.get(j).getPinyinName().charAt(0)).equals(String.valueOf(k)))
								return j;
					}
				} else {
					if (String.valueOf(list.get(j).getPinyinName().charAt(0)).equals(
							String.valueOf(indexLetters.charAt(i))))
						return j;
				}
			}
		}
		// No match in any section from the given section down to 0 gives position 0.
		return 0;
	}

	@Override
	public Object[] getSections() {
		String[] sections = new String[indexLetters.length()];
		for (int i = 0; i < indexLetters.length(); i++) {
			sections[i] = String.valueOf(indexLetters.charAt(i));
		}
		return sections;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ManagerChooseSaleOrCoachViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_manager_choose_sale_coach, null);
			holder = new ManagerChooseSaleOrCoachViewHolder(this);
			holder.name = (TextView) convertView.findViewById(R.id.tv_item_manager_choose_name);
			convertView.setTag(holder);
		} else {
			holder = (ManagerChooseSaleOrCoachViewHolder) convertView.getTag();
		}
		holder.name.setText(list.get(position).getName());
		return convertView;
	}

}
