/*
 * Gives rows in TaskDetailActivity a pressed look: a grey background on touch down, white again on
 * release or cancel.
 */
package com.fenriro.beilyton;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

class HighlightTouchListener implements View.OnTouchListener {
    final TaskDetailActivity activity;

    HighlightTouchListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setBackgroundColor(Color.parseColor("#ffe6e6e6"));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setBackgroundColor(Color.parseColor("#ffffffff"));
        }

        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
