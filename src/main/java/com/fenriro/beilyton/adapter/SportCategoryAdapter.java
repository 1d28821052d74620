/*
 * Lists SportCategoryBean entries, one row per element showing the category name, with the
 * position as the item id. getView inflates sportcategory_item_layout only when no recycled view
 * is passed in. It caches the name TextView in a SportCategoryViewHolder on the view's tag. It
 * also logs whether each call got a new or a reused view.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.SportCategoryBean;
import com.fenriro.beilyton.utils.LogUtil;

import java.util.List;

public class SportCategoryAdapter extends BaseAdapter {

	private List<SportCategoryBean> categories;
	private Context context;
	private LayoutInflater inflater;

	public SportCategoryAdapter(List<SportCategoryBean> categories,Context context) {
		super();
		this.categories = categories;
		this.context = context;
		// The inflater is fetched once here and reused for every new row.
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SportCategoryViewHolder holder = null;
		if (convertView == null) {
			LogUtil.log("view is null :"+position);
			convertView = inflater
					.inflate(R.layout.sportcategory_item_layout, null);
			holder = new SportCategoryViewHolder();
			holder.nameText = (TextView)convertView.findViewById(R.id.sport_category_nameText);
			convertView.setTag(holder);
		} else {
			LogUtil.log("view is not null :"+position);
			holder = (SportCategoryViewHolder) convertView.getTag();
		}
		
		// The name is set on every call, fresh or recycled, so a reused row never keeps another
		// position's text.
		holder.nameText.setText(categories.get(position).getName());
		return convertView;
	}
}
