package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.utils.ImageLoader;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.widget.Sidebar;

import java.util.ArrayList;
import java.util.List;

/**
 * Position 0 is a search bar. Positions from 1 map to the user list shifted by one, so every
 * position-based lookup must go through getUser.
 */
public class ContactAdapter extends ArrayAdapter implements SectionIndexer {
	private LayoutInflater inflater;
	private int layoutRes;
	private SparseIntArray sectionPositions;
	private SparseIntArray positionSections;

	// 查询
	EditText searchBox;
	ImageButton clearButton;

    Sidebar sidebar;

	private ImageLoader imageLoader;

    ListView listView;

	public ContactAdapter(Context context, int resource, List<User> objects, Sidebar sidebar, ListView list) {
		super(context, resource, objects);
		this.layoutRes = resource;
		this.sidebar = sidebar;
		inflater = LayoutInflater.from(context);
		imageLoader = new ImageLoader(context);
        this.listView = list;
    }

	public User getUser(int position) {
		// Position 0 gives an empty User for the search row. Position n gives underlying item n-1.
		return position == 0 ? new User() : (User) super.getItem(position - 1);
	}

	@Override
	public int getCount() {
		// Adds one extra row for the search bar.
		return super.getCount() + 1;
	}

	@Override
	public Object getItem(int position) {
		return getUser(position);
	}

    @Override
    public int getItemViewType(int position) {
        // Search bar (0) and contact (1) are separate view types, so a search bar view is never
        // recycled into a contact row. Keep this in step with getViewTypeCount.
        return position == 0 ? 0 : 1;
    }

	@Override
	public int getPositionForSection(int section) {
        // Reads maps that only getSections fills, so calling this before getSections throws
        // NullPointerException. An unknown key gives 0.
        return sectionPositions.get(section);
	}

	@Override
	public int getSectionForPosition(int position) {
        return positionSections.get(position);
	}

	/**
	 * Rebuilds both maps on every call. Section 0 is the search header at position 0. A new
	 * section starts wherever a user's header differs from the current section's letter. Example:
	 * headers A, A, B at positions 1 to 3 give sections [search, A, B], sectionPositions {0:0,
	 * 1:1, 2:3} and positionSections {0:0, 1:1, 2:1, 3:2}.
	 */
	@Override
	public Object[] getSections() {
		sectionPositions = new SparseIntArray();
		positionSections = new SparseIntArray();
		int count = getCount();
		List<String> list = new ArrayList<String>();
		list.add(getContext().getString(R.string.search_header));
		sectionPositions.put(0, 0);
		positionSections.put(0, 0);
		for (int i = 1; i < count; i++) {
			String letter = getUser(i).getHeader();
            System.err.println("contactadapter getsection getHeader:" + letter + " name:" + getUser(i).getUsername());
			int section = list.size() - 1;
			if (list.get(section) != null && !list.get(section).equals(letter)) {
				list.add(letter);
				section++;
				sectionPositions.put(section, i);
			}
			positionSections.put(i, section);
		}
		return list.toArray(new String[list.size()]);
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The search bar is inflated once. Its watcher and clear listener are attached only then,
		// and the adapter keeps its EditText and clear button for them.
		if (position == 0) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.seach_bar, null);
				searchBox = (EditText) convertView.findViewById(R.id.query);
				clearButton = (ImageButton) convertView.findViewById(R.id.search_clear);
				searchBox.addTextChangedListener(new SearchTextWatcher(this));
				clearButton.setOnClickListener(new ClearSearchClickListener(this));
			}
			return convertView;
		}
		if (convertView == null)
			convertView = inflater.inflate(layoutRes, null);
		ImageView avatarView = (ImageView) convertView.findViewById(R.id.avatar);
		TextView unreadMsgView = (TextView) convertView.findViewById(R.id.unread_msg_number);
		TextView nameView = (TextView) convertView.findViewById(R.id.name);
        TextView tvHeader = (TextView) convertView.findViewById(R.id.header);

		User user = getUser(position);

		if (user == null) {
			Log.d("ContactAdapter", "" + position);
        }

		String username = user.getUsername();
        String nick = user.getNick();
		String headerName = user.getHeader();

		// A letter header appears only on the first user of each letter. It is hidden at position
		// 0, for null or empty headers, and when the previous row has the same header.
		if (position == 0 || headerName == null || headerName.equals(getUser(position - 1).getHeader())) {
			tvHeader.setVisibility(View.GONE);
		} else {
			if ("".equals(headerName)) {
				tvHeader.setVisibility(View.GONE);
			} else {

				tvHeader.setVisibility(View.VISIBLE);
				tvHeader.setText(headerName);

			}

		}
		// 显示申请与通知item
		if (username.equals("item_new_friends")) {

			// Reserved username item_new_friends shows its nick, a fixed icon and an unread badge
			// only when the count is above zero.
			nameView.setText(user.getNick());
			avatarView.setImageResource(R.drawable.icon_new_friends);
			if (user.getUnreadMsgCount() > 0) {
                unreadMsgView.setVisibility(View.VISIBLE);
                unreadMsgView.setText("" + user.getUnreadMsgCount());
			} else {
                unreadMsgView.setVisibility(View.INVISIBLE);
            }

		} else if (username.equals("item_groups")) {
			{

				// Reserved username item_groups shows its nick with a fixed icon and no badge.
				nameView.setText(user.getNick());
				avatarView.setImageResource(R.drawable.groups_icon);
			}

		} else {
			// 示普通好友item
			if (!TextUtils.isEmpty(nick)) {

				nameView.setText(nick);

			} else {
				nameView.setText(username);
			}
			if(unreadMsgView != null) {
                unreadMsgView.setVisibility(View.INVISIBLE);
            }

            // The default avatar is set first, so a recycled row does not show the previous
            // contact's picture while loading.
            avatarView.setImageResource(R.drawable.default_avatar);

			LogUtil.log("url:http://cdn.example//" + user.getHeadImg());

			String imageUrl = "http://cdn.example//" + user.getHeadImg();

			try {
				// The URL is used as the tag for the callback lookup, and stripped of non-word
				// characters as the cache key, the same way DailySaleAdapter does.
				avatarView.setTag(imageUrl);
				Bitmap bitmap = imageLoader.loadBitmap(imageUrl.replaceAll("[^\\w]", ""));
				if (bitmap != null) {
					avatarView.setImageBitmap(bitmap);
				} else {
					imageLoader.loadImage(imageUrl, new ContactAvatarCallback(this));
				}
			} catch (Exception e) {
				LogUtil.log("Exception:" + e.toString());
				avatarView.setImageResource(R.drawable.default_avatar);
			}
		}

		return convertView;
	}

}
