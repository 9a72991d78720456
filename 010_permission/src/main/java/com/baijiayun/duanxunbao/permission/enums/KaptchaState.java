/*
 * Lists captcha check outcomes, each with a Chinese message to show the user.
 */
package com.baijiayun.duanxunbao.permission.enums;

public enum KaptchaState {
    ON("请输入验证码"),
    MISS("验证码为空"),
    ERROR("验证码错误"),
    OK("验证码正确");

    String desc;

    KaptchaState(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
