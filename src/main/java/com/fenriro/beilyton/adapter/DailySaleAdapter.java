/*
 * Shows daily sale records in a PinnedHeaderListView. Each CoachDailySaleRecordBean is a section:
 * its header shows the creation date, and its rows are the entries of its beanform list.
 * SectionedAdapter takes the section and row counts from computeSectionCount and computeRowCount,
 * then calls getHeaderView and getChildView. Each row's avatar starts as the default picture. A
 * cached bitmap replaces it at once; otherwise ImageLoader fetches the image, and
 * DailySaleImageCallback finds the row by its URL tag.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CoachDailySaleRecordBean;
import com.fenriro.beilyton.bean.CoachSaleRecordBean;
import com.fenriro.beilyton.utils.ImageLoader;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.view.CircleImageView;

import java.util.List;

import moudle.view.PinnedHeaderListView;

public class DailySaleAdapter extends SectionedAdapter {

    private List<CoachDailySaleRecordBean> groups;
    private Context context;

    private ImageLoader imageLoader;
    /**
     * Package-visible so DailySaleImageCallback can search it for the ImageView tagged with a
     * loaded URL.
     */
    PinnedHeaderListView listView;

    public DailySaleAdapter(Context context, List<CoachDailySaleRecordBean> groups, PinnedHeaderListView listView) {
        this.groups = groups;
        this.context = context;
        this.listView = listView;
        imageLoader = new ImageLoader(context);
    }

    @Override
    public int computeRowCount(int index) {
        // Every element of a group's beanform list must be a CoachSaleRecordBean, because
        // getChildView casts each one.
        return groups.get(index).getBeanform().size();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        DailySaleHolder holder;
        if (convertView == null) {
            holder = new DailySaleHolder(this);
            convertView = View.inflate(context, R.layout.item_daily_sale, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            holder.projectText = (TextView) convertView.findViewById(R.id.tv_project);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.image_user_avatar);
            convertView.setTag(holder);
        } else {
            holder = (DailySaleHolder) convertView.getTag();
        }

        holder.nameText.setText(((CoachSaleRecordBean) groups.get(groupPosition).getBeanform().get(childPosition)).getMemberName());
        holder.priceText.setText(((CoachSaleRecordBean) groups.get(groupPosition).getBeanform().get(childPosition)).getPrice() + "");
        holder.projectText.setText(((CoachSaleRecordBean) groups.get(groupPosition).getBeanform().get(childPosition)).getProjectName());

        // The avatar is reset to the default first, so a recycled row does not keep the previous
        // member's picture while the new one loads.
        Drawable   default_icon = context.getResources().getDrawable(R.drawable.ic_member_default);
        holder.avatar.setImageDrawable(default_icon);

        if (TextUtils.isEmpty(((CoachSaleRecordBean) groups.get(groupPosition).getBeanform().get(childPosition)).getMemberUrl())) {
            holder.avatar.setImageResource(R.drawable.ic_member_default);
        } else {
            holder.avatar.setImageResource(R.drawable.ic_member_default);

            LogUtil.log("url:http://app-server.example/" + ((CoachSaleRecordBean) groups.get(groupPosition).getBeanform().get(childPosition)).getMemberUrl());

            String imageUrl = "http://app-server.example/" + ((CoachSaleRecordBean) groups.get(groupPosition).getBeanform().get(childPosition)).getMemberUrl();

            try {
                // The tag must be set before any load starts, because the callback finds the view
                // by this URL. A row rebound to another member gets a new tag and no longer
                // matches the old URL.
                holder.avatar.setTag(imageUrl);
                // The cache key is the URL with every non-word character removed. For example,
                // "a/b.png" becomes "abpng".
                Bitmap bitmap = imageLoader.loadBitmap(imageUrl.replaceAll("[^\\w]", ""));
                if (bitmap != null) {
                    holder.avatar.setImageBitmap(bitmap);
                } else {
                    imageLoader.loadImage(imageUrl, new DailySaleImageCallback(this));
                }
            } catch (Exception e) {
                LogUtil.log("Exception:" + e.toString());
                // Any exception from the cache lookup or from starting the load leaves the default
                // avatar in place.
                holder.avatar.setImageResource(R.drawable.ic_member_default);
            }

        }
        return convertView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // getChild returns null and getChildId returns 0, so rows can't be fetched or told apart
        // through these calls.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getHeaderView(int groupPosition, View convertView, ViewGroup parent) {
        LinearLayout layout = null;

        // A null convertView gets a fresh header from the parent's inflater. Otherwise the passed
        // view is reused, and it must be a LinearLayout holding the date TextView.
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(
                    R.layout.pinned_list_view_header, null);
        } else {
            layout = (LinearLayout) convertView;
        }

        TextView dateText = (TextView) layout.findViewById(R.id.tv_daily_sale_date);
        dateText.setText(groups.get(groupPosition).getCreateDate());

        return layout;
    }

    @Override
    public int computeSectionCount() {
        return groups.size();
    }

    /**
     * Swaps the group list reference and makes the list recompute its sections and rows.
     */
    public void setGroups(List<CoachDailySaleRecordBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }
}
