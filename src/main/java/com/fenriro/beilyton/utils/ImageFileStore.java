/*
 * Saves and loads bitmaps as files in a FenriroImage folder, under external storage when it is
 * mounted and otherwise under the app cache directory. The folder is chosen again on every call,
 * so files written while storage was mounted are not found through the cache path later. Filenames
 * come from callers, such as ImageLoader's stripped URL keys.
 */
package com.fenriro.beilyton.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFileStore {

	static private String externalRoot=Environment.getExternalStorageDirectory().getPath();//一般/sdcard
	
	/**
	 * Static and set only by the constructor, so each new instance overwrites it for every
	 * instance.
	 */
	static private String cacheRoot=null;//一般/data/data/包名/cache
	
	public ImageFileStore(Context context){
		cacheRoot=context.getCacheDir().getPath();;
	}
	
	/**
	 * 存储根目录 （sd卡根目录/）
	 * @return
	 */
	static public String getStorageRoot(){
		String file=Environment.getExternalStorageDirectory()+"/";
		return file;
	}
	
	/**
	 * 图片存放指定目录
	 * @return
	 */
	private String getImageDir(){
		String path="";
		boolean exists=Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);//判断是否有外部存储
		if(exists){
			path=externalRoot+"/FenriroImage";//SD卡根目录（path :/sdcard/FenriroImage）
		}else{
			path=cacheRoot+"/FenriroImage";//Cache目录(path:/data/data/包名/cache/FenriroImage)
		}
		return path;
	}
	
	/**
	 * 从文件加载bitmap
	 * @param filename
	 * @return
	 */
	public Bitmap loadBitmap(String filename){
		String path=getImageDir()+File.separator+filename;
		return BitmapFactory.decodeFile(path); 
	}
	
	/**
	 * 将bitmap文件保存到BeilyImage目录
	 * @param filename
	 * @param b
	 * @throws IOException
	 */
	public void saveBitmap(String filename,Bitmap b) throws IOException{
		if(b !=null){
			String path=getImageDir();
			LogUtil.log("savaBitmap path:"+path);
			File d=new File(path);
			boolean haved=d.exists();
			if(!haved){
				// mkdir creates only the last folder level; its parent is the storage or cache
				// root.
				d.mkdir();
			}
			File file=new File(path+File.separator+filename);
			boolean c=file.createNewFile();
			// An existing file of the same name is truncated and rewritten.
			FileOutputStream writer=new FileOutputStream(file);
			// Written as JPEG at quality 100, which stores no alpha channel.
			b.compress(Bitmap.CompressFormat.JPEG, 100, writer);
			writer.flush();
			writer.close();
			writer=null;
		}
	}
	
	/**
	 * 文件是否存在
	 * @param name 文件名称（不含路径）
	 * @return
	 */
	public boolean exists(String name){
		String path=getImageDir()+File.separator+name;
		File f=new File(path);
		return f.exists();
	}
	
	/**
	 * 获取文件尺寸 不存在的文件同样长度为0
	 * @param name
	 * @return
	 */
	public long getFileSize(String name){
		String path=getImageDir()+File.separator+name;
		File f=new File(path);
		// File.length gives 0 for a missing file, and ImageLoader treats that the same as an empty
		// one.
		return f.length();
	}
	
}
