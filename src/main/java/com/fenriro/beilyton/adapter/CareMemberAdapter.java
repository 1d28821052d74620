package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CoachTodayCareMemberBean;

import java.util.List;

/**
 * Lists CoachTodayCareMemberBean entries by user name and offers # and A to Z as index sections.
 */
public class CareMemberAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;

    private List<CoachTodayCareMemberBean> items;


    public CareMemberAdapter(Context context, List<CoachTodayCareMemberBean> items) {
        this.context = context;
        this.items = items;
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

    /**
     * The index into this string is the section number: 0 is '#', and 1 to 26 are 'A' to 'Z'.
     */
    private String sectionLetters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * The section index j must be 26 or less, or charAt throws. Walking
     * j down to 0, it returns the first item whose pinyin name starts with that section's letter,
     * or with a digit 0-9 when j is 0. It returns 0 if nothing matches. Example: for j=3 ('C')
     * with no C names, it tries 'B', then 'A', then digits. Every pinyin name must be non-empty.
     * Matching is case-sensitive, so only uppercase initials match.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int j = section; j >= 0; j--) {
            for (int i = 0; i < getCount(); i++) {
                if (j == 0) {
                    for (int k = 0; k <= 9; k++) {
                        if (items.get(i).getPinyinName().charAt(0) == String.valueOf(k).charAt(0))
                            return i;
                    }
                } else {
                    if (items.get(i).getPinyinName().charAt(0) == sectionLetters.charAt(j))
                        return i;
                }
            }
        }
        return 0;
    }

    /**
     * The section of the item at position: the index of its pinyin initial in sectionLetters, or 0
     * ('#') for digits and anything not found.
     */
    @Override
    public int getSectionForPosition(int position) {
        int section = sectionLetters.indexOf(items.get(position).getPinyinName().charAt(0));
        return section > 0 ? section : 0;
    }

    @Override
    public Object[] getSections() {
        // Builds one single-character string per section letter, in the same order as
        // sectionLetters.
        String[] sections = new String[sectionLetters.length()];
        for (int i = 0; i < sectionLetters.length(); i++)
            sections[i] = String.valueOf(sectionLetters.charAt(i));
        return sections;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CareMemberHolder2 holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_all_care_member, null);
            holder = new CareMemberHolder2(this);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_member_name);
            convertView.setTag(holder);
        } else {
            holder = (CareMemberHolder2) convertView.getTag();
        }

        holder.nameText.setText(items.get(position).getUserName());
        return convertView;
    }
}
