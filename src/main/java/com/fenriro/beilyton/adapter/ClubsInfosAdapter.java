/*
 * Lists club names from ClubsInfosBean.Success entries, one TextView per row, and reports taps on
 * a name to the OnItemClickListener given at construction. Each bind attaches a new
 * ClubItemClickListener that carries that row's position, so a recycled view reports the position
 * it currently shows.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ClubsInfosBean;

import java.util.List;

/**
 * 会所名字适配器
 */
public class ClubsInfosAdapter extends BaseAdapter {

	private List<ClubsInfosBean.Success> clubs;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Package-private so that ClubItemClickListener can read it; it may be null, in which case
	 * clicks are ignored.
	 */
	OnItemClickListener listener;

	public ClubsInfosAdapter(Context context,
			List<ClubsInfosBean.Success> clubs, OnItemClickListener listener) {
		this.clubs = clubs;
		this.listener = listener;
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Replaces the list reference and tells the ListView to rebind. The new list must be non-null
	 * because getCount reads its size.
	 */
	public void setClubs(List<ClubsInfosBean.Success> clubs) {
		this.clubs = clubs;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return clubs.size();
	}

	@Override
	public Object getItem(int position) {
		return clubs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ClubNameHolder holder;
		if (convertView == null) {
			holder = new ClubNameHolder(this);
			convertView = inflater.inflate(R.layout.clubs_item, parent, false);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.clubs_item_name);
			convertView.setTag(holder);
		} else {
			holder = (ClubNameHolder) convertView.getTag();
		}
		holder.nameView.setText(clubs.get(position).getName());
		// The listener is set on the name view alone, so only taps on that view are forwarded. It
		// is rebuilt on each bind because a recycled row changes position.
		holder.nameView.setOnClickListener(new ClubItemClickListener(this, position));
		return convertView;
	}

}
