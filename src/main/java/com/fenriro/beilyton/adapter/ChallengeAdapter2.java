/*
 * Backs a list of challenge results, one row per NewChallengeBean.Success, showing name, gender,
 * age, outcome and avatar. A row view is inflated once and reused through the ChallengeViewHolder2
 * stored as its tag. Because of that, each bind overwrites every field, the avatar included.
 * setItems swaps the whole list and asks the list view to redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.NewChallengeBean;
import com.fenriro.beilyton.view.CircleImageView;

import java.util.List;

public class ChallengeAdapter2 extends BaseAdapter {
    private Context context;
    private List<NewChallengeBean.Success> items;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    private LayoutInflater inflater;

    public ChallengeAdapter2(Context context,
                              List<NewChallengeBean.Success> items,
                              com.nostra13.universalimageloader.core.ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.items = items;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the given list by reference without copying it; a null list would make getCount throw
     * on the next layout.
     */
    public void setItems(List<NewChallengeBean.Success> items)
    {
        this.items=items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChallengeViewHolder2 holder;
        // Only a new row inflates the layout and looks up its views; a recycled row takes its
        // holder back from the tag.
        if(convertView==null)
        {
            holder=new ChallengeViewHolder2(this);
            convertView=inflater.inflate(R.layout.list_item_fail_member, parent, false);
            holder.avatar=(CircleImageView)convertView.findViewById(R.id.fail_avatar);
            holder.name=(TextView)convertView.findViewById(R.id.fail_name);
            holder.gender=(TextView)convertView.findViewById(R.id.fail_gender);
            holder.age=(TextView)convertView.findViewById(R.id.fail_age);
            holder.result=(TextView)convertView.findViewById(R.id.txt_challenge_result);
            convertView.setTag(holder);
        }
        else
            holder=(ChallengeViewHolder2)convertView.getTag();

        holder.name.setText(items.get(position).getPkMRealName());
        // Gender 1 gets the first label; any other value gets the second.
        if(items.get(position).getPkMGender()==1)
            holder.gender.setText("男");
        else
            holder.gender.setText("女");
        holder.age.setText(items.get(position).getPkMAge() + "");

        // pkResult 0 and 1 each have their own label and colour. Every other value, for example 2,
        // falls through to the third, blue label.
        if(items.get(position).getPkResult()==0)
        {
            holder.result.setTextColor(Color.rgb(0,255,0));
            holder.result.setText("战胜");
        }
        else if(items.get(position).getPkResult()==1)
        {
            holder.result.setTextColor(Color.rgb(255, 0, 0));
            holder.result.setText("战败");
        }
        else {
            holder.result.setTextColor(Color.rgb(0,0,255));
            holder.result.setText("平手");
        }

        // A non-empty path is appended to a fixed base URL. Otherwise any load still pending for
        // this recycled view is cancelled and the image cleared, so the previous row's avatar
        // cannot land here later.
        if(!TextUtils.isEmpty(items.get(position).getPkMImageUrl()))
            imageLoader.displayImage("http://images.example/"+items.get(position).getPkMImageUrl(),holder.avatar);
        else
        {
            imageLoader.cancelDisplayTask(holder.avatar);
            holder.avatar.setImageDrawable(null);
        }

        return convertView;
    }
}
