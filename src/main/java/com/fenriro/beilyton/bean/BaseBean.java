/*
 * Holds an int msg code and a resultFlag boolean, which read as 0 and false until their setters
 * are called.
 */
package com.fenriro.beilyton.bean;

/**
 * 基础 Bean
 *
 */
public class BaseBean {

	private int msg;			/** 接口返回类型*/
	private boolean resultFlag; /** 当前接口是否调通*/



	public int getMsg() {
		return msg;
	}

	public boolean isResultFlag() {
		return resultFlag;
	}

	public void setMsg(int msg) {
		this.msg = msg;
	}

	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}
}
