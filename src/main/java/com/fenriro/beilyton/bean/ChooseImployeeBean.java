/*
 * An employee entry for a pick list. The id is read-only, the two names can be overwritten, and a
 * local checked flag tracks selection.
 */
package com.fenriro.beilyton.bean;

/**
 * 可选的员工；checked 只在本地记录是否选中。
 */
public class ChooseImployeeBean {

	private int id;
	private String nickName;
	private String pinyinName;
	/**
	 * Starts false and changes only through setChecked.
	 */
	private boolean checked;

	public int getId() {
		return id;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPinyinName() {
		return pinyinName;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPinyinName(String pinyinName) {
		this.pinyinName = pinyinName;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
