/*
 * Forwards a tap on an answer button to the adapter's AnswerSelectListener with the question index
 * and row position, then redraws the list so the colours follow the new selection; with no
 * listener set the tap is ignored.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;

import com.fenriro.beilyton.utils.LogUtil;

class AnswerClickListener implements View.OnClickListener {

    final AnswerAdapter adapter;
    final int position;

    AnswerClickListener(AnswerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        LogUtil.log("onClick aa");
        if (adapter.listener != null) {
            adapter.listener.onAnswerSelected(v, adapter.questionIndex, position);
            adapter.notifyDataSetChanged();
        }
    }
}
