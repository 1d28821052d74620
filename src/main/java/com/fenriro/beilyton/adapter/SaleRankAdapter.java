/*
 * Shows a sales ranking table. Each row has a rank number taken from its position, a salesperson's
 * name, a value picked by displayMode and a medal chosen by the bean's rank flag. Even rows get a
 * grey background, and the first three rows use an accent text color. setItemsAndMode changes the
 * list and the mode together before a single redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ManagerViewSaleRankBean;

import java.util.List;

public class SaleRankAdapter extends BaseAdapter {

    private Context context;
    private List<ManagerViewSaleRankBean> items;
    /**
     * Selects the value column: 0 shows total price, 1 shows orders over admits, 2 shows the admit
     * count.
     */
    private int displayMode;

    public SaleRankAdapter(Context context, List<ManagerViewSaleRankBean> items, int displayMode) {
        this.context = context;
        this.items = items;
        this.displayMode = displayMode;
    }

    /**
     * Both fields are assigned before notifyDataSetChanged, so the redraw never pairs new items
     * with the old mode.
     */
    public void setItemsAndMode(List<ManagerViewSaleRankBean> items, int displayMode) {
        this.displayMode = displayMode;
        this.items = items;
        notifyDataSetChanged();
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
        SaleRankViewHolder holder;
        if (view == null) {
            holder = new SaleRankViewHolder();
            view = View.inflate(context, R.layout.content_sale_rank, null);
            holder.rankView = (TextView) view.findViewById(R.id.tv_rank);
            holder.nameView = (TextView) view.findViewById(R.id.tv_saler_name);
            holder.valueView = (TextView) view.findViewById(R.id.tv_value);
            holder.rankIconView = (ImageView) view.findViewById(R.id.iv_rank);
            holder.rowLayout = (RelativeLayout) view.findViewById(R.id.sale_rank_list_item);
            view.setTag(holder);
        } else {
            holder = (SaleRankViewHolder) view.getTag();
        }

        //设置名次
        holder.rankView.setText((i + 1) + "");
        //设置名称
        holder.nameView.setText(items.get(i).getSalerName());
        //设置显示的数据
        switch (displayMode) {
            case 0:
                holder.valueView.setText(items.get(i).getTotalPrice() + "");
                break;
            case 1:
                int orderNum = items.get(i).getOrderNum();
                int admitNum = items.get(i).getAdmitNum();
                holder.valueView.setText(orderNum + "/" + admitNum);
                break;
            case 2:
                int total = items.get(i).getAdmitNum();
                holder.valueView.setText(total + "");
                break;
        }
        //设置名次图标标志
        switch (items.get(i).getRankFlag()) {
            case 0:
                holder.rankIconView.setImageResource(R.drawable.gold_medal);
                break;
            case 1:
                holder.rankIconView.setImageResource(R.drawable.silver_medal);
                break;
            case 2:
                holder.rankIconView.setImageResource(R.drawable.bronze_medal);
                break;
            default:
                holder.rankIconView.setImageDrawable(null);
                break;
        }

        //设置背景
        if (i % 2 == 0) {
            holder.rowLayout.setBackgroundColor(Color.parseColor("#f4f4f4"));
        } else {
            holder.rowLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        // Positions 0 to 2 use the accent color; later rows take text_color_1 from resources, and
        // the color is reset on each bind.
        if (i < 3) {
            holder.rankView.setTextColor(Color.parseColor("#32B492"));
            holder.nameView.setTextColor(Color.parseColor("#32B492"));
            holder.valueView.setTextColor(Color.parseColor("#32B492"));
        } else {
            int textColor = context.getResources().getColor(R.color.text_color_1);
            holder.rankView.setTextColor(textColor);
            holder.nameView.setTextColor(textColor);
            holder.valueView.setTextColor(textColor);
        }
        return view;
    }
}
