/*
 * Caches the content, classroom and time TextViews of one CoachLessonAdapter course row.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class CoachLessonHolder {

	TextView courseContentView;
	TextView classroomView;
	TextView timeView;
	final CoachLessonAdapter adapter;

	CoachLessonHolder(CoachLessonAdapter adapter) {
		this.adapter = adapter;
	}
}
