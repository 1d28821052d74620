/*
 * Empties the group search box when the clear button is tapped; the resulting text change makes
 * GroupSearchTextWatcher refilter the list and hide the button.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;
import android.widget.EditText;

class ClearTextClickListener implements View.OnClickListener {

    final GroupListAdapter adapter;
    final EditText editText;

    ClearTextClickListener(GroupListAdapter adapter, EditText editText) {
        this.adapter = adapter;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        editText.getText().clear();
    }
}
