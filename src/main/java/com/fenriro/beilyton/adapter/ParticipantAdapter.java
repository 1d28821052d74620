/*
 * Lists participants, one row per ParticipantBean.Success, with name, gender, age, a text line
 * from getSign and an avatar. A row is inflated once, keeps its views in a ParticipantViewHolder
 * tag and is refilled on every bind. setItems replaces the backing list and asks the list to
 * redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ParticipantBean;
import com.fenriro.beilyton.view.CircleImageView;

import java.util.List;

public class ParticipantAdapter extends BaseAdapter {

    private Context context;
    private List<ParticipantBean.Success>items;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    private LayoutInflater inflater;

    public ParticipantAdapter(Context context, List<ParticipantBean.Success> items,com.nostra13.universalimageloader.core.ImageLoader imageLoader)
    {
        this.context=context;
        this.imageLoader=imageLoader;
        this.items=items;
        this.inflater=(LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

    }


    /**
     * The list is kept by reference without copying; null would make getCount throw on the next
     * layout.
     */
    public void setItems(List<ParticipantBean.Success> items)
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
        // Ids are plain positions, so they change meaning after setItems.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ParticipantViewHolder holder;
        if(convertView==null)
        {
            holder=new ParticipantViewHolder(this);
            // The avatar, name, gender and age ids are the ones ChallengeAdapter2 also looks up,
            // so both layouts must define them.
            convertView=inflater.inflate(R.layout.list_item_maintain_member, parent, false);
            holder.avatar=(CircleImageView)convertView.findViewById(R.id.fail_avatar);
            holder.name=(TextView)convertView.findViewById(R.id.fail_name);
            holder.gender=(TextView)convertView.findViewById(R.id.fail_gender);
            holder.age=(TextView)convertView.findViewById(R.id.fail_age);
            holder.sign=(TextView)convertView.findViewById(R.id.feedback_date_text);
            convertView.setTag(holder);
        }
        else
            holder=(ParticipantViewHolder)convertView.getTag();

        holder.name.setText(items.get(position).getRealName());
        // Gender 1 gets the first label; every other value gets the second.
        if(items.get(position).getGender()==1)
            holder.gender.setText("男");
        else
            holder.gender.setText("女");
        // Concatenating with an empty string makes the age a CharSequence, so setText shows the
        // value itself and does not treat a number as a resource id.
        holder.age.setText(items.get(position).getAge() + "");
        holder.sign.setText(items.get(position).getSign());

        // A non-empty path is appended to the fixed base URL. Otherwise a null URI lets the image
        // loader handle the empty case for this view, replacing any request from the row's earlier
        // use.
        if(!TextUtils.isEmpty(items.get(position).getImageUrl()))
            imageLoader.displayImage("http://images.example/" + items.get(position).getImageUrl(), holder.avatar);
        else
            imageLoader.displayImage(null, holder.avatar);

        return convertView;
    }
}
