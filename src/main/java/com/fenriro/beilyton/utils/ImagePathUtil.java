/*
 * Maps an image URL to local file paths in PathUtil's image directory, keeping only the text after
 * the last slash; a URL with no slash is used whole.
 */
package com.fenriro.beilyton.utils;

import com.easemob.util.EMLog;
import com.easemob.util.PathUtil;

public class ImagePathUtil {
    /**
     * 获取图片路径
     * @param url 100_d8c36500-5218-40f2-21b9-6fef4d51afd2
     * @return
     */
    public static String getImagePath2(String url){
        String file=url.substring(url.lastIndexOf("/")+1,url.length());
        String path=PathUtil.getInstance().getImagePath() + "/"+file;
        EMLog.d("msg", "image path:" + path);
        return path;
    }

    public static String getThumbnailPath(String url){
        String file=url.substring(url.lastIndexOf("/")+1,url.length());
        // For example, ".../100_ab" gives "<imageDir>/th100_ab".
        String thumbPath=PathUtil.getInstance().getImagePath()+ "/th" + file;
        EMLog.d("msg", "thum image path:" + thumbPath);
        return thumbPath;
    }
}
