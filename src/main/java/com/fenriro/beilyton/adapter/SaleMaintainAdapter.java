package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.SaleMaintainBean;

import java.util.List;

/**
 * Customer list with a section index over "#" plus A to Z, matched against the first character of
 * each pinyin name.
 */
public class SaleMaintainAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;
    private List<SaleMaintainBean> items;
    /**
     * Index 0, "#", stands for names starting with a digit; indexes 1 to 26 are the letters.
     */
    private String indexLetters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public SaleMaintainAdapter(Context context, List<SaleMaintainBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Keeps the given list by reference and refreshes the view.
     */
    public void setItems(List<SaleMaintainBean> items) {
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
    public int getPositionForSection(int section) {
        // Walks back from section, using it as an index into indexLetters; for each, returns the
        // first item whose pinyin starts with that letter, or with a digit 0 to 9 once i reaches
        // 0. Returns 0 if nothing matches. Every pinyin name must be non-empty, or charAt(0)
        // throws.
        for (int i = section; i >= 0; i--) {
            for (int j = 0; j < getCount(); j++) {
                if (i == 0) {
                    for (int k = 0; k <= 9; k++) {
                        if (String.valueOf(items.get(j).getPinyinName().charAt(0)).equals(String.valueOf(k))) {
                            return j;
                        }
                    }
                } else {
                    if (String.valueOf(items.get(j).getPinyinName().charAt(0)).equals(String.valueOf(indexLetters.charAt(i)))) {
                        return j;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The index in indexLetters of the first pinyin letter of the item at position, or 0
        // ("#") for digits and anything not found.
        int section = indexLetters.indexOf(items.get(position).getPinyinName().charAt(0));
        return section > 0 ? section : 0;
    }

    @Override
    public Object[] getSections() {
        // One single-character string per index letter, 27 in all.
        String[] sections = new String[indexLetters.length()];
        for (int i = 0; i < indexLetters.length(); i++) {
            sections[i] = String.valueOf(indexLetters.charAt(i));
        }
        return sections;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SaleMaintainViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.content_sale_maintain, null);
            holder = new SaleMaintainViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.tv_sale_maintain_name);
            view.setTag(holder);
        } else {
            holder = (SaleMaintainViewHolder) view.getTag();
        }

        holder.nameView.setText(items.get(i).getCustomerName());

        return view;
    }

}
