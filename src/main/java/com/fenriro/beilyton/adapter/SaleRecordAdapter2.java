/*
 * Shows sale transactions grouped by day in a pinned-header list. Each daily record is a section
 * whose header shows its creation date, and each card instance detail in it is a row showing
 * avatar, user name and price. Avatars go through the app's ImageLoader cache, keyed by the URL
 * with non-word characters stripped. Cache misses are loaded asynchronously and delivered by
 * SaleImageCallback, which finds the row through listView.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.SaleDailyTransactionRecordBean;
import com.fenriro.beilyton.utils.ImageLoader;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.view.CircleImageView;

import java.util.List;

import moudle.view.PinnedHeaderListView;

public class SaleRecordAdapter2 extends SectionedAdapter {
  private Context context;
  private List<SaleDailyTransactionRecordBean> dailyRecords;
  private ImageLoader imageLoader;
  /**
   * SaleImageCallback searches this list for the avatar tagged with a loaded URL.
   */
  PinnedHeaderListView listView;

  public SaleRecordAdapter2(Context context, List<SaleDailyTransactionRecordBean> dailyRecords,
      PinnedHeaderListView listView) {
    this.dailyRecords = dailyRecords;
    this.context = context;
    imageLoader = new ImageLoader(context);
    this.listView = listView;
  }

  /**
   * Replaces the list reference and redraws; from then on computeSectionCount and computeRowCount
   * read the new list.
   */
  public void setData(List<SaleDailyTransactionRecordBean> dailyRecords) {
    this.dailyRecords = dailyRecords;
    notifyDataSetChanged();
  }

  @Override public int computeSectionCount() {
    return dailyRecords.size();
  }

  /**
   * A day's row count is the size of its card instance detail list; for example, three details
   * give three rows under that day's header.
   */
  @Override public int computeRowCount(int section) {
    return dailyRecords.get(section).getCardInstanceDetail().size();
  }

  /**
   * No child object or id is provided; getChildView reads the data directly by section and row.
   */
  @Override public Object getChild(int section, int row) {
    return null;
  }

  @Override public long getChildId(int section, int row) {
    return 0;
  }

  @Override public View getChildView(int section, int row, View convertView, ViewGroup parent) {
    SaleRecordViewHolder viewHolder;
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.item_sale_record, null);
      viewHolder = new SaleRecordViewHolder(this);
      viewHolder.avatarView = (CircleImageView) convertView.findViewById(R.id.sale_avatar);
      viewHolder.priceView = (TextView) convertView.findViewById(R.id.price);
      viewHolder.userNameView = (TextView) convertView.findViewById(R.id.name);

      convertView.setTag(viewHolder);
    } else {
      viewHolder = (SaleRecordViewHolder) convertView.getTag();
    }

    //头像
    if (TextUtils.isEmpty(dailyRecords.get(section).getCardInstanceDetail().get(row).getImageUrl())) {
      viewHolder.avatarView.setImageResource(R.drawable.default_avatar);
    } else {
      // The default avatar is set first so a recycled row does not show the previous row's image
      // while this one loads.
      viewHolder.avatarView.setImageResource(R.drawable.default_avatar);
      LogUtil.log("url:http://app.example/" + dailyRecords.get(section).getCardInstanceDetail()
          .get(row)
          .getImageUrl());
      String imageUrl = "http://app.example/" +
          dailyRecords.get(section).getCardInstanceDetail().get(row).getImageUrl();
      try {
        // The URL tag lets SaleImageCallback find this view; the cache key is the URL with every
        // non-word character removed.
        viewHolder.avatarView.setTag(imageUrl);
        Bitmap bm = imageLoader.loadBitmap(imageUrl.replaceAll("[^\\w]", ""));
        if (bm != null) {
          viewHolder.avatarView.setImageBitmap(bm);
        } else {
          imageLoader.loadImage(imageUrl, new SaleImageCallback(this));
        }
      } catch (Exception e) {
        LogUtil.log("Exception:" + e.toString());
        viewHolder.avatarView.setImageResource(R.drawable.default_avatar);
      }
    }

    //姓名
    viewHolder.userNameView.setText(dailyRecords.get(section).getCardInstanceDetail()
        .get(row)
        .getUserName());


    //价格
    viewHolder.priceView.setText(
        dailyRecords.get(section).getCardInstanceDetail().get(row).getPrice() + "");

    return convertView;
  }

  @Override public View getHeaderView(int section, View convertView, ViewGroup parent) {
    LinearLayout header;
    // Header rows reuse the passed view as a LinearLayout and only rebind the date text.
    if (convertView == null) {
      LayoutInflater inflater =
          (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      header = (LinearLayout) inflater.inflate(R.layout.item_customer_date, null);
    } else {
      header = (LinearLayout) convertView;
    }
    TextView dateView = (TextView) header.findViewById(R.id.date);
    dateView.setText(dailyRecords.get(section).getCreateDate());
    return header;
  }
}
