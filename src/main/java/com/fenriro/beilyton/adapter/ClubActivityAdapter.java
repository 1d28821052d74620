/*
 * Feeds a list of MemberClubActivityBean items to a ListView, one row per item, each showing an
 * optional image, a title and a body text. A row is inflated once and then reused through the
 * ClubActivityHolder kept in its tag. The image is handed to the supplied Universal Image Loader
 * instance, which loads it asynchronously into the row's ImageView.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.MemberClubActivityBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 会所活动适配器
 */
public class ClubActivityAdapter extends BaseAdapter {

	private Context context;
	private List<MemberClubActivityBean> clubActivities;
	private ImageLoader imageLoader;

	public ClubActivityAdapter(Context context,
			List<MemberClubActivityBean> clubActivities, ImageLoader imageLoader) {
		this.context = context;
		this.clubActivities = clubActivities;
		this.imageLoader = imageLoader;
	}

	@Override
	public int getCount() {
		return clubActivities.size();
	}

	@Override
	public Object getItem(int position) {
		return clubActivities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ClubActivityHolder holder;
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// views are looked up once.
		if (convertView == null) {
			holder = new ClubActivityHolder(this);
			convertView = View.inflate(context, R.layout.club_activity, null);

			holder.image = (ImageView) convertView
					.findViewById(R.id.club_activity_image);
			holder.title = (TextView) convertView
					.findViewById(R.id.club_activity_title);
			holder.content = (TextView) convertView
					.findViewById(R.id.club_activity_content);

			convertView.setTag(holder);
		} else {
			holder = (ClubActivityHolder) convertView.getTag();
		}

		String imageUrl = clubActivities.get(position).getImageUrl();
		// An empty or null image path hides the image view, so a recycled row that showed a
		// picture does not keep it. Otherwise the view is made visible again and the path is
		// appended to a fixed host prefix.
		if (TextUtils.isEmpty(imageUrl)) {
			holder.image.setVisibility(View.GONE);
		} else {
			holder.image.setVisibility(View.VISIBLE);
			imageLoader.displayImage("http://images.example/" + imageUrl, holder.image);
		}
		// Title and content are trimmed before display, so both getters must return non-null
		// strings or trim throws.
		holder.title.setText(clubActivities.get(position).getTitle().trim());
		holder.content
				.setText(clubActivities.get(position).getContent().trim());
		return convertView;
	}

}
