/*
 * Keeps the project, member and remaining-count TextViews of one course sign-record row, attached
 * as the row's tag.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class CourseSignRecordHolder {
    final CourseSignRecordAdapter adapter;

    CourseSignRecordHolder(final CourseSignRecordAdapter adapter) {
        this.adapter = adapter;
    }

    TextView projectText;
    TextView memberText;
    TextView remainingText;
}
