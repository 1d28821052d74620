/*
 * Callback receiving the position of a selected list item.
 */
package com.fenriro.beilyton.adapter;

public interface ItemSelectListener {
    void onItemSelected(int position);
}
