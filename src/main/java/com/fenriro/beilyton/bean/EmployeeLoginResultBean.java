/*
 * Wraps a single LoginBean as the success payload of a NewBaseBean-based response.
 */
package com.fenriro.beilyton.bean;

/**
 *
 * 员工登录结果的实体类
 */
public class EmployeeLoginResultBean extends NewBaseBean {

    private LoginBean success;

    public LoginBean getSuccess() {
        return success;
    }

    public void setSuccess(LoginBean success) {
        this.success = success;
    }
}
