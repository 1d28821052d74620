/*
 * Scans text for each emoticon code and covers every occurrence with an image span of the matching
 * drawable.
 */
package com.fenriro.beilyton.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

/**
 * 表情：消息里的表情代码显示为图片 ee_1 … ee_35
 */
public class SmileUtils {
	/** 第 i 个代码对应图片 ee_(i+1) */
	public static final String[] CODES = {"[):]", "[:D]", "[;)]", "[:-o]", "[:p]", "[(H)]", "[:@]", "[:s]", "[:$]", "[:(]",
			"[:'(]", "[:|]", "[(a)]", "[8o|]", "[8-|]", "[+o(]", "[<o)]", "[|-)]", "[*-)]", "[:-#]", "[:-*]", "[^o)]", "[8-)]",
			"[(|)]", "[(u)]", "[(S)]", "[(*)]", "[(#)]", "[(R)]", "[({)]", "[(})]", "[(k)]", "[(F)]", "[(W)]", "[(D)]"};

	public static Spannable getSmiledText(Context context, CharSequence text) {
		Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
		String plain = text.toString();
		for (int i = 0; i < CODES.length; i++) {
			// The drawable is looked up by name on each call; a result of 0 means there is no such
			// drawable, and the inner loop then skips that code.
			int image = context.getResources().getIdentifier("ee_" + (i + 1), "drawable", context.getPackageName());
			// Searching again from at + 1 finds every occurrence; for example, "[:D][:D]" gets
			// spans at 0–4 and 4–8, both showing ee_2.
			for (int at = plain.indexOf(CODES[i]); image != 0 && at >= 0; at = plain.indexOf(CODES[i], at + 1)) {
				spannable.setSpan(new ImageSpan(context, image), at, at + CODES[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannable;
	}
}
