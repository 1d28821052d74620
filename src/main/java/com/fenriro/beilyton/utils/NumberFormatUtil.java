/*
 * Formats counts for display, using Double.toString below 100000 and String.format with
 * ten-thousand and ten-million unit suffixes above it.
 */
package com.fenriro.beilyton.utils;

public class NumberFormatUtil {

	/**
	 * @param str
	 *            需要转化的数字
	 * @return 10,000或者100.5万或者1000.1千万，最多保留1位小数
	 */
	public static String formatNumber(double str) {
		String result = "";
		if (str < 1000) {
			// Negative values also land here; for example, 500 gives "500.0".
			result += str;
		} else if (str < 100000 && str >= 1000) {
			if (str < 10000) {
				result += str;
			} else {
				result += str;
				// Inserts a comma three digits left of the point, so 12345 gives "12,345.0";
				// values from 1000 to 9999 stay without a comma.
				result = result.substring(0, result.indexOf(".") - 3) + ","
						+ result.substring(result.indexOf(".") - 3, result.length());
			}

		} else if (str >= 100000 && str < 10000000) {
			result += String.format("%.1f万", str / 10000);
		} else {
			// From 10^10 up, the ten-million count has four digits and gets a comma, e.g.
			// 1.2345e10 gives "1,234.5千万".
			if (str / 10000000 >= 1000) {
				result = String.format("%.1f千万", str / 10000000);
				result = result.substring(0, result.indexOf(".") - 3) + ","
						+ result.substring(result.indexOf(".") - 3, result.length());
			} else {
				result = String.format("%.1f千万", str / 10000000);
			}

		}
		return result;
	}

	/**
	 * @param str
	 *            需要转化的数字
	 * @return 10,000或者100.5万或者1000.1千万,无小数点
	 */
	public static String formatNumberCompact(double str) {
		String result = "";
		if (str < 1000) {
			result += str;
			// Drops the fraction by cutting at the point, so 999.9 gives "999".
			result = result.substring(0, result.indexOf("."));
		} else if (str < 100000 && str >= 1000) {
			result += str;
			// Unlike formatNumber, values from 1000 to 9999 also get a comma here: 1500 gives
			// "1,500".
			result = result.substring(0, result.indexOf(".") - 3) + ","
					+ result.substring(result.indexOf(".") - 3, result.indexOf("."));
		} else if (str >= 100000 && str < 10000000) {
			result = String.format("%.1f万", str / 10000);
		} else {
			result = String.format("%.1f千万", str / 10000000);
			if (str / 10000000 >= 1000) {
				result = result.substring(0, result.indexOf(".") - 3) + ","
						+ result.substring(result.indexOf(".") - 3, result.length());
			}
		}
		return result;
	}

}
