/*
 * Lists sports with their calorie cost per group, one row each, and reuses rows through a
 * SportCalorieHolder stored in the view tag. It logs whether each row was freshly inflated or
 * recycled.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.SportCommonBean;
import com.fenriro.beilyton.utils.LogUtil;

import java.util.List;

public class SportCalorieAdapter extends BaseAdapter {

    private List<SportCommonBean> items;
    private Context context;
    private LayoutInflater inflater;


    /**
     * The item list comes first and the context second. The context supplies the inflater used for
     * every new row.
     */
    public SportCalorieAdapter(List<SportCommonBean> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SportCalorieHolder holder;
        if (convertView == null) {
            LogUtil.log("view is null :" + position);
            convertView = inflater.inflate(R.layout.item_sport_calorie, null);
            holder = new SportCalorieHolder(this);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_sport_name);
            holder.detailText = (TextView) convertView.findViewById(R.id.tv_sport_des);
            convertView.setTag(holder);
        } else {
            LogUtil.log("view is not null :" + position);
            holder = (SportCalorieHolder) convertView.getTag();
        }
        holder.nameText.setText(items.get(position).getName());
        // The detail line is built as HTML, so only the calorie number is colored. intValue drops
        // the fraction. For example, 12.8 calories, 10 per group and unit "reps" show
        // "12大卡/10reps". getCaloriesPerGroup must not return null.
        holder.detailText.setText(Html.fromHtml("<font color='#32B492'>" + items.get(position).getCaloriesPerGroup().intValue() + "</font>" + "大卡/" + items.get(position).getCountsPerGroup() + items.get(position).getUnit()));
        return convertView;
    }
}
