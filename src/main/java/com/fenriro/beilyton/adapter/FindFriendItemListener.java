/*
 * Callback that receives the list position of a tapped invite button.
 */
package com.fenriro.beilyton.adapter;

public interface FindFriendItemListener {
    void onItemClick(int position);
}
