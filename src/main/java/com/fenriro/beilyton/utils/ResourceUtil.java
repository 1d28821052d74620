/*
 * Looks up a resource id by name and type in the app package; unknown names give 0.
 */
package com.fenriro.beilyton.utils;

import android.content.Context;

/**
 * 资源id获取工具类
 * 
 */
public class ResourceUtil {

	
	public static int getResourceId(Context context,String name,String type){
		return  context.getResources().getIdentifier(name, type, context.getPackageName());
	}
	
}
