/*
 * Callback that receives the list position of a tapped challenge action.
 */
package com.fenriro.beilyton.adapter;

public interface ChallengeItemListener {
    void onItemClick(int position);
}
