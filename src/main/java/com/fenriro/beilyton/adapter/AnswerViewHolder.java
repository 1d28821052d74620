/*
 * Caches the answer button of one inflated row; the holder is stored as the row's tag.
 */
package com.fenriro.beilyton.adapter;

import android.widget.Button;

class AnswerViewHolder {
    final AnswerAdapter adapter;

    // 答案按钮
    Button answerButton;

    AnswerViewHolder(AnswerAdapter adapter) {
        this.adapter = adapter;
    }
}
