/*
 * Hashes a password with MD5 and returns it as 32 lower-case hex characters.
 */
package com.fenriro.beilyton.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码加密：登录、改密码和环信密码都用它，服务器保存的就是这个结果
 */
public class PasswordEncoder {

	/**
	 * MD5, as 32 lower-case hex digits.
	 */
	public static String encode(String password) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff keeps negative bytes to two digits; for example, -1 becomes
				// "ff".
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Both checked exceptions are rethrown unchecked, since every Java platform must
			// provide MD5 and UTF-8.
			throw new IllegalStateException(e);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
