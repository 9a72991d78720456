/*
 * Image captcha handed to the client: the id to send back on verification, and the picture as
 * base64 text.
 */
package com.baijiayun.duanxunbao.common.dto.verifycode;

import java.io.Serializable;

import lombok.Data;

/**
 * 图形验证码
 */
@Data
public class CaptchaDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String captchaId;

    /**
     * base64图片
     */
    private String image;
}
