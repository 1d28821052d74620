/*
 * Turns a string into upper-case initials: each char above code 128 is replaced by the first
 * letter of its first pinyin reading, and other chars are kept, so "张三ab" gives "ZSAB".
 */
package com.fenriro.beilyton.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtil {
	
	/**
	 * 获取拼音首字母
	 * 
	 * @param chinese 汉字
	 * @return
	 */
	public static String toPinyinInitials(String chinese) {
		// 转换成char 数组
		char[] input = chinese.toCharArray();
		// 拼音格式
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		// 小写
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		// 不需要音调
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		String output = "";

		for (int i = 0; i < input.length; i++) {
			// 如果是汉字
			if (input[i] > 128) {
				try {
					// 获取拼音
					String[] pys = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
					// 取第一个音的首字母
					if (pys != null && pys.length > 0) {
						// Polyphonic characters use only the first reading that pinyin4j returns.
						output += pys[0].charAt(0);
					} else {
						// Chars with no reading, such as accented Latin letters, are copied
						// unchanged.
						output += input[i];
					}
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					// On a format error the char is left out of the output.
					e.printStackTrace();
				}
				// 非汉字
			} else {
				// 直接添加
				output += input[i];
			}
		}
		// 转换成大写
		return output.toUpperCase();
	}
}
