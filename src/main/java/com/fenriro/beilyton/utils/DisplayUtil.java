/*
 * Reads the default display's width and height in pixels from the window manager and returns them
 * as a two-element array.
 */
package com.fenriro.beilyton.utils;

import android.content.Context;
import android.view.WindowManager;

/**
 * 屏幕相关工具类
 * 
 */
public class DisplayUtil {
	/**
	获取屏幕宽高，返回值 0位宽，1位高
	
	 */
	public static int[] getScreenSize(Context context) {
		int[] size=new int[2];
		
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		
		size[0]= wm.getDefaultDisplay().getWidth();
		
		size[1]=wm.getDefaultDisplay().getHeight();
		
		return size;
	}

}
