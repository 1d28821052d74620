/*
 * Lists photo albums grouped by day: each row shows a formatted date and a grid of that day's
 * photos. getView recycles rows through a PhotoAlbumViewHolder tag. On every bind it gives the
 * grid a new MemberPhotoAdapter, and all days share one image loader.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.PhotoAlbumResultBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.view.MyGridView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PhotoAlbumAdapter extends BaseAdapter {
    private Context context;
    private List<PhotoAlbumResultBean.DayPhotoAlbum> items;
    private ImageLoader imageLoader;

    public PhotoAlbumAdapter(Context context, List<PhotoAlbumResultBean.DayPhotoAlbum> items, ImageLoader imageLoader) {
        this.context = context;
        this.items = items;
        this.imageLoader = imageLoader;
    }

    /**
     * Only swaps the list; unlike setItems in the other adapters here, it does not call
     * notifyDataSetChanged, so the caller must do so for the list to redraw.
     */
    public void setItems(List<PhotoAlbumResultBean.DayPhotoAlbum> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PhotoAlbumViewHolder holder;
        if (view == null) {
            holder = new PhotoAlbumViewHolder();
            view = View.inflate(context, R.layout.item_photo_album, null);
            holder.dateView = (TextView) view.findViewById(R.id.tv_date);
            holder.photoGrid = (MyGridView) view.findViewById(R.id.grid_view);
            view.setTag(holder);
        } else {
            holder = (PhotoAlbumViewHolder) view.getTag();
        }

        // The day's photo list is passed on by reference, so selection flags toggled in the grid
        // are stored on the beans held in items.
        holder.photoGrid.setAdapter(new MemberPhotoAdapter(context, items.get(i).getMemberPhoto(), imageLoader));
        holder.dateView.setText(DateHelper.formatDate(items.get(i).getDate()));
        return view;
    }

}
