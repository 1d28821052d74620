/*
 * Binds customer-development search results to list rows that show a name, a phone number and an
 * inside/outside label. getView reuses each row through a CustomerDevelopmentViewHolder stored as
 * the view's tag. When the search keyword is all digits, it passes the phone through
 * highlightKeyword to color the first match red. The keyword is fixed at construction and has no
 * setter, so a new search needs a new adapter.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CustomerDevelopmentInfoBean;

import java.util.List;

public class CustomerDevelopmentAdapter3 extends BaseAdapter {

    private Context context;
    private List<CustomerDevelopmentInfoBean.SuccessEntity> items;
    /**
     * Search text given at construction; it must be non-null because getView passes it to
     * isNumeric, which calls length() on it.
     */
    private String keyword;

    public CustomerDevelopmentAdapter3(Context context, List<CustomerDevelopmentInfoBean.SuccessEntity> items, String keyword) {
        this.keyword = keyword;
        this.context = context;
        this.items = items;
    }

    /**
     * 验证指定的字符串是否是由数字组成的
     *
     * @param string 待验证的字符串
     * @return 是否是数字
     */
    public static boolean isNumeric(String string) {
        // Scans from the last character backwards: returns true once the index drops below 0 and
        // false at the first non-digit. An empty string returns true, and "12a" returns false on
        // 'a' at index 2.
        int i = string.length();
        do {
            if (--i < 0)
                return true;
        }
        while (string.charAt(i) >= '0' && string.charAt(i) <= '9');
        return false;
    }

    //进行关键字高亮显示
    public SpannableStringBuilder highlightKeyword(String keyword, String information) {
        // Only the first occurrence is colored. For keyword "138" in "13800001111", start is 0 and
        // end is 3; with no match indexOf gives -1 and the text comes back unstyled.
        int start = information.indexOf(keyword);
        int end = start + keyword.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(information);
        if (start < 0) {
            return spannableStringBuilder;
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#d22123"));
        spannableStringBuilder.setSpan(colorSpan, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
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
        CustomerDevelopmentViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_customer_devlopment, null);
            holder = new CustomerDevelopmentViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.tv_customer_name);
            holder.phoneView = (TextView) view.findViewById(R.id.tv_phone);
            holder.typeView = (TextView) view.findViewById(R.id.tv_field_type);
            view.setTag(holder);
        } else {
            holder = (CustomerDevelopmentViewHolder) view.getTag();
        }

        holder.nameView.setText(items.get(i).getCustomerName());
        String oriPhone = items.get(i).getCustomerPhone();
        if (isNumeric(keyword)) {//如果查询是号码
            holder.phoneView.setText(highlightKeyword(keyword, oriPhone));
        } else {
            holder.phoneView.setText(oriPhone);
        }

        // Status 0 reads as inside; any other value reads as outside.
        if (items.get(i).getStatus() == 0) {
            holder.typeView.setText("内场");
        } else {
            holder.typeView.setText("外场");
        }
        return view;
    }
}
