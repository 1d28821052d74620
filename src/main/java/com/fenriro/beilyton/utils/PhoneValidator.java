/*
 * Checks mobile numbers against an 11-digit prefix pattern and records each outcome in the shared
 * static lastResult.
 */
package com.fenriro.beilyton.utils;

import java.util.regex.Pattern;

/**
 * 手机号码格式检验工具
 * 
 */
public class PhoneValidator {
	/** 最后的匹配检验结果 */
	static boolean lastResult=false;
	
	static String defaultText="";
	/**
	 * 验证手机号码格式
	 * 
	 * @param phone
	 *            要验证的手机号码
	 * @return
	 */
	public static boolean isPhoneNumber(String phone) {
		boolean result=false;
		// A prefix from the listed 13 to 19 ranges must be followed by eight digits, so
		// "13812345678" matches.
		String regex = "^((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
		result=matches(phone, regex);
		return result;
	}
	
	/**
	 * 检验字符串是否符合特定的正则表达式
	 * 
	 * @param str
	 * @param regex
	 * @return
	 */
	public static boolean matches(String str,String regex){
		try {
			lastResult=Pattern.compile(regex).matcher(str).matches();
		} catch (Exception e) {
			// An invalid regex or a null input string gives false instead of throwing.
			lastResult=false;
		}
		return lastResult;
	}
}
