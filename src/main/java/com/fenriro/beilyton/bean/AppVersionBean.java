/*
 * The server's newest version code and package URL; the result flag checked alongside them is
 * inherited.
 */
package com.fenriro.beilyton.bean;

/** 服务器上最新的版本号和安装包地址 */
public class AppVersionBean extends BaseBean {
	private int versionCode;
	private String apkUrl;

	public int getVersionCode() {
		return versionCode;
	}

	public String getApkUrl() {
		return apkUrl;
	}
}
