/*
 * Caches the nickname TextView of one CoachNicknameAdapter row in the view tag.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class CoachNicknameHolder {
	TextView nicknameView;
	final CoachNicknameAdapter adapter;

	CoachNicknameHolder(CoachNicknameAdapter adapter) {
		this.adapter = adapter;
	}
}
