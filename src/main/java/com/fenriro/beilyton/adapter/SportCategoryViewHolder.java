/*
 * Holds one category row's name text, kept as the view's tag.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class SportCategoryViewHolder {
	TextView nameText;
}
