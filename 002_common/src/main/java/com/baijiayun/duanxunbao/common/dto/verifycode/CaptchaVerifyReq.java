/*
 * Verification request pairing a captcha id with the text the user typed for it.
 */
package com.baijiayun.duanxunbao.common.dto.verifycode;

import java.io.Serializable;

import lombok.Data;

/**
 * 图形验证码校验参数
 */
@Data
public class CaptchaVerifyReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String captchaId;

    private String captcha;
}
