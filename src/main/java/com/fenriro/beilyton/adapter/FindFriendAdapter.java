/*
 * Lists friend candidates with avatar, name, phone number and an invite button. The button's tag
 * carries the row position, which FindFriendClickListener reads to report the tap. Avatars come
 * from the app's own ImageLoader: a cached bitmap is used directly, and otherwise an asynchronous
 * load is started whose FindFriendImageCallback finds the target view in listView by its URL tag.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.FindFriendBean;
import com.fenriro.beilyton.utils.ImageLoader;
import com.fenriro.beilyton.utils.LogUtil;

import java.util.List;

public class FindFriendAdapter extends BaseAdapter {

  private Context context;
  private List<FindFriendBean> friends;
  FindFriendItemListener listener;
  private ImageLoader imageLoader;
  /**
   * FindFriendImageCallback searches this list for the avatar tagged with a loaded URL.
   */
  ListView listView;
  /**
   * Default invite label, read from the layout when a row is inflated; it restores the label on
   * rows that no longer show 已请求.
   */
  private CharSequence inviteText;

  public FindFriendAdapter(Context context, List<FindFriendBean> friends,
      FindFriendItemListener listener, ListView listView) {
    this.context = context;
    this.friends = friends;
    this.listener = listener;
    imageLoader = new ImageLoader(context);
    this.listView = listView;
  }

  @Override public int getCount() {
    return friends.size();
  }

  @Override public Object getItem(int position) {
    return friends.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    FindFriendViewHolder viewHolder = null;

    if (convertView == null) {
      viewHolder = new FindFriendViewHolder(this);
      convertView = View.inflate(context, R.layout.item_find_friend, null);
      viewHolder.avatarView = (ImageView) convertView.findViewById(R.id.avatar);
      viewHolder.nameView = (TextView) convertView.findViewById(R.id.name);
      viewHolder.phoneView = (TextView) convertView.findViewById(R.id.phone_number);
      viewHolder.inviteButton = (Button) convertView.findViewById(R.id.invite_friend);
      inviteText = viewHolder.inviteButton.getText();
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (FindFriendViewHolder) convertView.getTag();
    }

    // The click listener holds no position of its own and reads it from this tag when the button
    // is tapped.
    viewHolder.inviteButton.setTag(position);

    //如果已是现有会员，更改文字：已请求
    if (friends.get(position).isFriend()) {
      viewHolder.inviteButton.setText("已请求");
      // The button is disabled so an already requested friend cannot be invited again; the else
      // branch re-enables it for recycled rows.
      viewHolder.inviteButton.setEnabled(false);
    } else {
      viewHolder.inviteButton.setText(inviteText);
      viewHolder.inviteButton.setEnabled(true);
    }

    viewHolder.inviteButton.setOnClickListener(new FindFriendClickListener(this));

    //头像加载
    if (!TextUtils.isEmpty(friends.get(position).getImageUrl())) {
      String imageUrl = "";
      // Ids containing e or bm get the host prefix before the image path; any other id leaves the
      // URL empty.
      if(friends.get(position).getId().contains("e")) {
        imageUrl =
            "http://images.example//" + friends.get(position).getImageUrl();
      }else if(friends.get(position).getId().contains("bm")){
        imageUrl =
            "http://images.example//" + friends.get(position).getImageUrl();
      }
      LogUtil.log("imgUrl:" + imageUrl);
      try {
        // Tagging the avatar with its URL lets the load callback find it later. A recycled row
        // gets a new tag, so an older load no longer matches it.
        viewHolder.avatarView.setTag(imageUrl);
        // The cache key is the URL with every non-word character removed; for example, a/b.png
        // becomes abpng.
        Bitmap bm = imageLoader.loadBitmap(imageUrl.replaceAll("[^\\w]", ""));
        if (bm != null) {
          viewHolder.avatarView.setImageBitmap(bm);
        } else {
          imageLoader.loadImage(imageUrl, new FindFriendImageCallback(this));
        }
      } catch (Exception e) {
        LogUtil.log("Exception:" + e.toString());
        viewHolder.avatarView.setImageResource(R.drawable.icon_default_user);
      }
    } else {
      // Clearing the tag stops a pending load for this view's previous URL from finding it.
      viewHolder.avatarView.setTag(null);
      viewHolder.avatarView.setImageResource(R.drawable.icon_default_user);
    }

    if (!TextUtils.isEmpty(friends.get(position).getUserName())) {
      viewHolder.nameView.setText(friends.get(position).getUserName() + "");
    } else {
      viewHolder.nameView.setText("");
    }

    //号码
    if (!TextUtils.isEmpty(friends.get(position).getPhoneNumber())) {
      viewHolder.phoneView.setText(friends.get(position).getPhoneNumber());
    } else {
      viewHolder.phoneView.setText("");
    }

    return convertView;
  }
}
