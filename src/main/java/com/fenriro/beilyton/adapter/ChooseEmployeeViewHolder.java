/*
 * Holds one row's name text and check image, kept as the view's tag.
 */
package com.fenriro.beilyton.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ChooseEmployeeViewHolder {
	TextView nameText;
	ImageView checkBox;
}
