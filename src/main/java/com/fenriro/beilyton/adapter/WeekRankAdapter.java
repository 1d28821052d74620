/*
 * List adapter for the weekly calorie ranking that leaves out the first three entries, so the row
 * at position p shows entry p+3 with rank p+4. Each row shows the rank, the nickname, the total
 * calories with a calorie suffix, and an avatar loaded through the given ImageLoader. Row views
 * are inflated once and cached in a WeekRankViewHolder on the view tag.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.bean.WeekRankResultBean;
import com.fenriro.beilyton.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class WeekRankAdapter extends BaseAdapter
{
  private Context context;
  private List<WeekRankResultBean.Success> rankings;
  private LayoutInflater inflater;
  private ImageLoader imageLoader;

  public WeekRankAdapter(Context context, List<WeekRankResultBean.Success> rankings, ImageLoader imageLoader)
  {
    this.context = context;
    this.rankings = rankings;
    this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    this.imageLoader = imageLoader;
  }

  /**
   * Keeps the new ranking list by reference and redraws the list.
   */
  public void setRankings(List<WeekRankResultBean.Success> rankings)
  {
    this.rankings = rankings;
    notifyDataSetChanged();
  }

  @Override
  public int getCount()
  {
    // Three entries are skipped, and Math.max keeps the count at zero for short lists. For
    // example, 10 entries give 7 rows and 2 entries give 0.
    return Math.max(0, this.rankings.size() - 3);
  }

  @Override
  public Object getItem(int position)
  {
    return this.rankings.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    WeekRankViewHolder holder = null;
    if (convertView == null) {
      holder = new WeekRankViewHolder(this);
      convertView = this.inflater.inflate(2130968816, parent, false);
      holder.rankView = ((TextView)convertView.findViewById(2131493821));
      holder.avatar = ((CircleImageView)convertView.findViewById(2131493233));
      holder.nameView = ((TextView)convertView.findViewById(2131493004));
      holder.caloriesView = ((TextView)convertView.findViewById(2131493800));
      convertView.setTag(holder);
    } else {
      holder = (WeekRankViewHolder)convertView.getTag();
    }
    // rows start at the fourth entry of the list
    holder.rankView.setText("" + (position + 4));
    // Every list read is offset by 3, matching the rank text set just above.
    holder.nameView.setText(this.rankings.get(position + 3).getmNickName());
    holder.caloriesView.setText(this.rankings.get(position + 3).getTotalcalories() + "卡");
    if (!TextUtils.isEmpty(this.rankings.get(position + 3).getmImageUrl())) {
      this.imageLoader.displayImage("http://images.example/" + this.rankings.get(position + 3).getmImageUrl(), holder.avatar);
    } else {
      // With no image path, any pending load into this reused avatar is cancelled and the image
      // cleared. A recycled row therefore does not show the previous user's picture.
      this.imageLoader.cancelDisplayTask(holder.avatar);
      holder.avatar.setImageDrawable(null);
    }

    return convertView;
  }
}
