/*
 * Holds only an int result flag, which reads 0 until set. The paged beans here use a boolean
 * resultFlag instead.
 */
package com.fenriro.beilyton.bean;

public class YdbBaseBean {
    private int resultFlag;

    public int getResultFlag() {
        return resultFlag;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }
}
