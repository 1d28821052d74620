/*
 * List adapter for maintained old members that binds each row to an avatar, the member's real
 * name, the feedback text and a formatted update time. Row views are inflated once, and their
 * children are cached in an OldMemberViewHolder kept as the view tag. When a member has an image
 * path, the avatar loads through the injected ImageLoader from a fixed image host prefix joined
 * with that path. Otherwise the row keeps a placeholder drawable.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.bean.AllMaintainOldMemberBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class OldMemberAdapter extends BaseAdapter
{
  private ImageLoader imageLoader;
  private Context context;
  private List<AllMaintainOldMemberBean.Success> members;
  private LayoutInflater inflater;

  /**
   * The caller supplies the image loader; this adapter only calls displayImage on it and never
   * configures it.
   */
  public OldMemberAdapter(Context context, List<AllMaintainOldMemberBean.Success> members, ImageLoader imageLoader)
  {
    this.imageLoader = imageLoader;
    this.context = context;
    this.members = members;
    this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }

  /**
   * Replaces the member list by reference and redraws the list straight away.
   */
  public void setMembers(List<AllMaintainOldMemberBean.Success> members) {
    this.members = members;
    notifyDataSetChanged();
  }

  @Override
  public int getCount()
  {
    return this.members.size();
  }

  @Override
  public Object getItem(int position)
  {
    return this.members.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    OldMemberViewHolder holder = null;
    if (convertView == null) {
      holder = new OldMemberViewHolder(this);
      convertView = this.inflater.inflate(2130968795, null);
      holder.avatar = ((CircleImageView)convertView.findViewById(2131493233));
      holder.nameView = ((TextView)convertView.findViewById(2131493004));
      holder.feedbackView = ((TextView)convertView.findViewById(2131493306));
      holder.timeView = ((TextView)convertView.findViewById(2131493773));
      convertView.setTag(holder);
    } else {
      holder = (OldMemberViewHolder)convertView.getTag();
    }
    // The default image is set on every bind, before the remote request is made.
    holder.avatar.setImageResource(2130837765);
    // An empty or null image path skips the remote request entirely, leaving the placeholder set
    // just above.
    if (!TextUtils.isEmpty(this.members.get(position).getImageUrl())) {
      this.imageLoader.displayImage("http://images.example/" + this.members.get(position).getImageUrl(), holder.avatar);
    }
    holder.nameView.setText(this.members.get(position).getRealName());
    holder.feedbackView.setText(this.members.get(position).getFeedback());
    // The time text is set on every bind, which overwrites whatever a recycled row showed before.
    holder.timeView.setText(DateHelper.formatMonthDay(this.members.get(position).getUpdateTime()));
    return convertView;
  }
}
