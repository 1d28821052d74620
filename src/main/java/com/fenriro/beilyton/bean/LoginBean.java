/*
 * Carries the data returned for a logged-in employee: club, employee and role ids, display data, a
 * messaging user name and a task count. EmployeeLoginResultBean exposes it through getSuccess. The
 * accessors do no validation.
 */
package com.fenriro.beilyton.bean;

public class LoginBean {

   /**
    * clubId, employeeId and roleId are ints that default to 0 when the response omits them.
    */
   private int clubId;
   private int employeeId;

    /**
     * A String that stays null if not provided. Callers passing it on should check for null first.
     */
    private String imUsername;

    private String imgUrl;

    private String nickName;
   private int roleId;
    private String roleName;
    /**
     * A plain stored count. Nothing in this class updates it after it is set.
     */
    private int todayTaskTotal;

    public int getClubId() {
        return clubId;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public String getImUsername() {
        return imUsername;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getTodayTaskTotal() {
        return todayTaskTotal;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setImUsername(String imUsername) {
        this.imUsername = imUsername;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setTodayTaskTotal(int todayTaskTotal) {
        this.todayTaskTotal = todayTaskTotal;
    }
}
