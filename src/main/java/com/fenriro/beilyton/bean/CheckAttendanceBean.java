/*
 * Holds three result values with plain accessors and no logic.
 */
package com.fenriro.beilyton.bean;

public class CheckAttendanceBean {
    /**
     * msg is an int, not text; when nothing is set it reads 0 and resultFlag reads false, so an
     * unset bean looks like a false result.
     */
    private int msg;
    private boolean resultFlag;
    private int resultValue;

    public int getMsg() {
        return msg;
    }

    public int getResultValue() {
        return resultValue;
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

    public void setResultValue(int resultValue) {
        this.resultValue = resultValue;
    }
}
