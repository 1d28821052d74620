package com.fenriro.beilyton.adapter;

import android.view.View;

/**
 * The adapter calls notifyDataSetChanged right after this returns, so the answer list should
 * already be updated.
 */
public interface AnswerSelectListener {

    /**
     * 选择答案
     * @param view button
     * @param questionIndex 第几道问题
     * @param answerIndex 第几个答案
     */
    void onAnswerSelected(View view, int questionIndex, int answerIndex);

}
