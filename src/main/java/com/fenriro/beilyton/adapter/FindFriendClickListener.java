/*
 * Reads the row position from the tapped button's tag, set by FindFriendAdapter at bind time, and
 * passes it to the item listener when one exists.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;

class FindFriendClickListener implements View.OnClickListener {

    final FindFriendAdapter adapter;

    FindFriendClickListener(FindFriendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null){
            int position = (Integer) v.getTag();
            adapter.listener.onItemClick(position);
        }
    }
}
