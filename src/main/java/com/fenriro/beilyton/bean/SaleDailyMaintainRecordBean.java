/*
 * Groups SaleMaintainRecordBean entries under one createTime string; the date and the list are set
 * separately and never cross-checked.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class SaleDailyMaintainRecordBean {
    /**
     * Text, not a number or date type; no format is parsed or checked.
     */
    private String createTime;
    private List<SaleMaintainRecordBean> returnNameAndIdList;

    public String getCreateTime() {
        return createTime;
    }

    public List<SaleMaintainRecordBean> getReturnNameAndIdList() {
        return returnNameAndIdList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setReturnNameAndIdList(List<SaleMaintainRecordBean> returnNameAndIdList) {
        this.returnNameAndIdList = returnNameAndIdList;
    }
}
