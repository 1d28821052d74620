/*
 * Forwards a click on an AppointCourseAdapter row to the adapter's listener with the position
 * fixed at construction. If no listener is set, the click does nothing.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final AppointCourseAdapter owner;
    final int position;

    PositionClickListener(AppointCourseAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if(this.owner.listener != null) {
            this.owner.listener.onItemSelected(this.position);
        }

    }
}
