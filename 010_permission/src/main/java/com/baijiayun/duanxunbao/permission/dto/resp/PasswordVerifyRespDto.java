/*
 * Serializable response that reports whether a submitted password matched and how many wrong
 * attempts are counted.
 */
package com.baijiayun.duanxunbao.permission.dto.resp;

import lombok.Data;

import java.io.Serializable;

@Data
public class PasswordVerifyRespDto implements Serializable {
    private static final long serialVersionUID = -3543960608579545584L;

    /**
     * 是否相等
     */
    private boolean correct;

    /**
     * 密码错误次数
     */
    private int errorTimes;
}
