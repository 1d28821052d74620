/*
 * Binds challenge entries to rows that show avatar, name, gender, age and signature, plus an
 * action view whose tap reports the row position to a ChallengeItemListener. Each row view is
 * inflated once and then reused through a ChallengeViewHolder kept as the view tag. Avatars are
 * loaded by the supplied Universal Image Loader instance from a fixed host prefix plus the entry's
 * image path. setData swaps the whole list and triggers a redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ChallengeBean;
import com.fenriro.beilyton.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 挑战adapter
 */
public class ChallengeAdapter extends BaseAdapter {
    private Context context;
    private ImageLoader imageLoader;
    private List<ChallengeBean.Success> challenges;
    private LayoutInflater inflater;
    /**
     * Package visible so ChallengeClickListener can read it; may be null.
     */
    ChallengeItemListener listener;

    public ChallengeAdapter(Context context, List<ChallengeBean.Success> challenges, ImageLoader imageLoader,
                            ChallengeItemListener listener) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.challenges = challenges;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the backing list reference and redraws. The list is assigned, not copied, so
     * getCount and getView read whatever list was passed last.
     */
    public void setData(List<ChallengeBean.Success> challenges) {
        this.challenges = challenges;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.challenges.size();
    }

    @Override
    public Object getItem(int position) {
        return this.challenges.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.i("method","getView");
        ChallengeViewHolder holder;

        if (convertView == null) {
            holder = new ChallengeViewHolder(this);
            convertView = inflater.inflate(R.layout.item_challenge, null);

            holder.avatarView =
                    (CircleImageView) convertView.findViewById(R.id.challenge_avatar);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.name);
            holder.genderView = (TextView) convertView
                    .findViewById(R.id.gender);
            holder.ageView = (TextView) convertView
                    .findViewById(R.id.age);
            holder.signView = (TextView) convertView
                    .findViewById(R.id.sign);
            holder.actionView = (TextView) convertView
                    .findViewById(R.id.action);

            convertView.setTag(holder);

        } else {
            holder = (ChallengeViewHolder) convertView.getTag();
        }

        holder.nameView.setText(challenges.get(position).getRealName());

        // Gender codes: 1 shows 男, 2 shows 女, and any other value clears the text so a recycled
        // row does not keep the old label.
        if (challenges.get(position).getGender() == 1) {
            holder.genderView.setText("男");
        } else if (challenges.get(position).getGender() == 2) {
            holder.genderView.setText("女");
        } else {
            holder.genderView.setText("");
        }
        // Concatenating with an empty string turns the value into a string, so setText shows it as
        // text rather than treating it as a resource id.
        holder.ageView.setText(challenges.get(position).getAge() + "");
        holder.signView.setText(challenges.get(position).getSign());

        // With an empty image path any pending load is cancelled and the avatar is cleared, so a
        // recycled row does not keep the previous row's image.
        if (TextUtils.isEmpty(challenges.get(position).getImageUrl())) {
            imageLoader.cancelDisplayTask(holder.avatarView);
            holder.avatarView.setImageDrawable(null);
        } else {
            // The stored image path is relative; it is prefixed with the image host before
            // loading.
            String imgUrl = "http://images.example/" + challenges.get(position).getImageUrl();
            imageLoader.displayImage(imgUrl, holder.avatarView);
        }

        // Each bind installs a listener that holds the current position, replacing the one left
        // from the row's previous use.
        holder.actionView.setOnClickListener(new ChallengeClickListener(this, position));

        return convertView;
    }

}
