/*
 * Groups a list of CoachCareRecordBean entries under a single time string, giving one level of
 * nesting inside CoachCareRecordInfoBean.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class CoachDailyCareRecordBean {
    private List<CoachCareRecordBean> beanform;
    private String time;

    public List<CoachCareRecordBean> getBeanform() {
        return beanform;
    }

    public String getTime() {
        return time;
    }

    public void setBeanform(List<CoachCareRecordBean> beanform) {
        this.beanform = beanform;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
