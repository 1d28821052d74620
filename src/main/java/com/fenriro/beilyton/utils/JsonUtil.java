package com.fenriro.beilyton.utils;

import com.google.gson.Gson;

/**
 * json转javabean工具
 * 
 */
public class JsonUtil {
	/**
	 * 通过给定json字符串和bean的class转换为bean实例
	 * 
	 * @param json
	 * @param clazz
	 * @return
	 */
	public static <T> T fromJson(String json, Class<T> clazz) {
		Gson gson = new Gson();
		return gson.fromJson(json, clazz);
	}
}
