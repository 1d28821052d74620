/*
 * Fills a grid of member photos; each cell shows an image loaded through the passed universal
 * image loader, plus a select button. getView gives each new cell a height derived from the screen
 * width and a spacing dimension. It then attaches a PhotoClickListener, which opens
 * MemberViewPicActivity, and a PhotoSelectListener, which flips the photo's selected flag. Both
 * listeners read the package-visible context and photos fields, so those fields must keep pointing
 * at the list being shown.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.PhotoAlbumResultBean;
import com.fenriro.beilyton.utils.DisplayUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MemberPhotoAdapter extends BaseAdapter {
    Context context;
    List<PhotoAlbumResultBean.PhotoAlbum> photos;
    private LayoutInflater inflater;
    private int spacing;//水平间距
    private int screenWidth;
    private ImageLoader imageLoader;

    public MemberPhotoAdapter(Context context, List<PhotoAlbumResultBean.PhotoAlbum> photos, ImageLoader imageLoader) {
        this.context = context;
        this.photos = photos;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // First element of DisplayUtil.getScreenSize, used as the screen width when computing cell
        // height.
        screenWidth = DisplayUtil.getScreenSize(context)[0];
        spacing = (int) context.getResources().getDimension(R.dimen.default_spacing_x2);

        this.imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int i) {
        return photos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MemberPhotoViewHolder holder;
        if (view == null) {
            holder = new MemberPhotoViewHolder();
            view = inflater.inflate(R.layout.item_member_photo, viewGroup, false);
            holder.photoView = (ImageView) view.findViewById(R.id.iv_photo);
            holder.selectButton = (ImageButton) view.findViewById(R.id.ib_select);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Height is set only when a cell is first inflated, and recycled cells keep it. With a
            // width of 1080 and a spacing of 60, the height is (1080 - 60) / 3 = 340.
            params.height = (screenWidth - spacing) / 3;
            view.setLayoutParams(params);
            view.setTag(holder);
        } else {
            holder = (MemberPhotoViewHolder) view.getTag();
        }

        imageLoader.displayImage(photos.get(i).getImgUrl(), holder.photoView);

        //设置是否被选标志
        if (photos.get(i).isSelected()) {
            holder.selectButton.setBackgroundResource(R.drawable.collection_selected);
        } else {
            holder.selectButton.setBackgroundResource(R.drawable.collection_unselected);
        }

        //设置图片点击监听器
        holder.photoView.setOnClickListener(new PhotoClickListener(this, i));
        //设置图片选择监听器
        holder.selectButton.setOnClickListener(new PhotoSelectListener(this, i, holder));


        return view;
    }

}
