/*
 * Filters the group list on every edit of the search box and shows the clear button only while the
 * box holds text; INVISIBLE keeps the button's space in the layout.
 */
package com.fenriro.beilyton.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;

class GroupSearchTextWatcher implements TextWatcher {

    final GroupListAdapter adapter;

    // 清除搜索按钮
    final ImageButton clearButton;

    GroupSearchTextWatcher(GroupListAdapter adapter, ImageButton clearButton) {
        this.adapter = adapter;
        this.clearButton = clearButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering goes through the ArrayAdapter filter, which changes the group count that
        // getCount adds the two extra rows to.
        adapter.getFilter().filter(s);
        if (s.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
