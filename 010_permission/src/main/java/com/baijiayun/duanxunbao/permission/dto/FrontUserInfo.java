/*
 * Adds a net-school token and URL to the session user through hand-written accessors, because this
 * class carries no Lombok annotation.
 */
package com.baijiayun.duanxunbao.permission.dto;

public class FrontUserInfo extends CurrentUserInfo {

    private String netSchoolToken;

    private String netSchoolUrl;

    public String getNetSchoolToken() {
        return netSchoolToken;
    }

    public void setNetSchoolToken(String netSchoolToken) {
        this.netSchoolToken = netSchoolToken;
    }

    public String getNetSchoolUrl() {
        return netSchoolUrl;
    }

    public void setNetSchoolUrl(String netSchoolUrl) {
        this.netSchoolUrl = netSchoolUrl;
    }
}
