/*
 * Wraps a list of FindFriendBean entries as the success payload of a NewBaseBean-based response.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 *
 *找朋友界面实体类
 */
public class FindFrindInfoBean extends NewBaseBean {

    private List<FindFriendBean> success;

    public List<FindFriendBean> getSuccess() {
        return success;
    }

    public void setSuccess(List<FindFriendBean> success) {
        this.success = success;
    }
}
