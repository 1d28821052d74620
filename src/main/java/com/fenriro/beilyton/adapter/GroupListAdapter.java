/*
 * Lists groups between two extra rows: a search box first and a 新建群组 entry last. The three view
 * types keep these layouts from being recycled into each other. Typing in the search box filters
 * the underlying ArrayAdapter through GroupSearchTextWatcher, and the clear button empties the
 * box.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.MyGroup;

import java.util.List;

public class GroupListAdapter extends ArrayAdapter<MyGroup> {
  private LayoutInflater inflater;

  public GroupListAdapter(Context context, int textViewResourceId, List<MyGroup> objects) {
    super(context, textViewResourceId, objects);
    inflater = LayoutInflater.from(context);
  }

  @Override public int getCount() {
    // There are two extra rows. With 3 groups the count is 5: position 0 is the search box,
    // positions 1 to 3 map to groups 0 to 2, and position 4 is 新建群组.
    return super.getCount() + 2;
  }

  @Override public int getViewTypeCount() {
    return 3;
  }

  @Override public int getItemViewType(int position) {
    return position == 0 ? 0 : (position == getCount() - 1 ? 1 : 2);
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    if (getItemViewType(position) == 0) {// 搜索框
      boolean inflated = convertView == null;
      if (inflated) {
        convertView = inflater.inflate(R.layout.layout_group_search_box, null);
      }
      EditText query = (EditText) convertView.findViewById(R.id.query);
      ImageButton clearSearch = (ImageButton) convertView.findViewById(R.id.search_clear);
      // The watcher is added only to a freshly inflated search row, so reusing the row does not
      // stack several watchers on one field.
      if (inflated) {
        query.addTextChangedListener(new GroupSearchTextWatcher(this, clearSearch));
      }
      clearSearch.setOnClickListener(new ClearTextClickListener(this, query));
    } else if (getItemViewType(position) == 1) {// "新建群组"
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.item_contact_list, null);
      }
      ((ImageView) convertView.findViewById(R.id.contact_avatar)).setImageResource(R.drawable.rc_ic_group);
      TextView name = (TextView) convertView.findViewById(R.id.contact_name);
      name.setText("新建群组");
    } else {// 群组item
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.row_contact, null);
      }
      TextView name = (TextView) convertView.findViewById(R.id.contact_name);
      // Subtracting one skips the search row.
      name.setText(getItem(position - 1).getEmGroup().getGroupName());
    }
    return convertView;
  }
}
