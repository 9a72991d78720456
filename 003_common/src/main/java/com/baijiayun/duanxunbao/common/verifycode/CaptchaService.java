/*
 * Issues image captchas and checks answers to them, using Redis as the shared store between the
 * two calls. getCaptcha makes a random id, renders the kaptcha text to a JPEG, and stores the text
 * under a prefixed key with the expiry set by RedisKeyEnum.CAPTCHA. It returns the id with the
 * image as a base64 data URI. verify looks up the same key from the id the client sends back, so
 * getCaptcha must run first and verify must arrive before the key expires.
 */
package com.baijiayun.duanxunbao.common.verifycode;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.dto.key.IRedisKey;
import com.baijiayun.duanxunbao.common.dto.key.RedisKeyEnum;
import com.baijiayun.duanxunbao.common.dto.verifycode.CaptchaDto;
import com.baijiayun.duanxunbao.common.dto.verifycode.CaptchaVerifyReq;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baomidou.dynamic.datasource.toolkit.Base64;
import com.google.code.kaptcha.impl.DefaultKaptcha;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * @desc 验证码生成器
 */
@Service
public class CaptchaService {
    private static final Logger log = LoggerFactory.getLogger(CaptchaService.class);

    /**
     * Data URI header matching the "jpg" format written by ImageIO, so a browser can use the
     * string directly as an image source.
     */
    public static final String BASE64_IMAGE_PREFIX = "data:image/jpeg;base64,";

    /**
     * Prepended to every captcha key, so getCaptcha and verify must see the same value to find
     * each other's entries.
     */
    @Value("${spring.redis.key.prefix}")
    private String redisKeyPrefix;

    @Autowired
    private DefaultKaptcha defaultKaptcha;

    @Autowired
    private RedisTemplate<String, Object> redisTemplate;

    public Result<CaptchaDto> getCaptcha() throws IOException {
        log.info("getCaptcha");

        // The random id is the only link between the issued image and the stored answer; the
        // client must echo it back to verify.
        String captchaId = UUID.randomUUID().toString();

        ByteArrayOutputStream jpegOutputStream = new ByteArrayOutputStream();
        // The answer text is rendered into the image and stored unchanged in Redis.
        String captcha = defaultKaptcha.createText();
        BufferedImage image = defaultKaptcha.createImage(captcha);
        ImageIO.write(image, "jpg", jpegOutputStream);

        // 保存验证码到redis中
        IRedisKey key = RedisKeyEnum.CAPTCHA;
        String captchaKey = key.prefixedFormat(redisKeyPrefix, captchaId);
        // Expiry and time unit come from the key enum, so an unanswered captcha disappears and
        // verify then reports it as expired.
        redisTemplate.opsForValue().set(captchaKey, captcha, key.getExpireTime(), key.getTimeUnit());

        log.info("redisKey:{}", captchaKey);
        // 转换成base64字符串
        String data = BASE64_IMAGE_PREFIX + Base64.byteArrayToBase64(jpegOutputStream.toByteArray());

        CaptchaDto captchaDto = new CaptchaDto();
        captchaDto.setCaptchaId(captchaId);
        captchaDto.setImage(data);
        log.info("getCaptcha, captchaId:{}", captchaId);
        return Result.ok(captchaDto);
    }

    /**
     * Fails with USER_INVALID_CAPTCHA when the id or answer is blank, the key is missing, or the
     * answer differs. Any attempt that reaches the comparison deletes the key, so each captcha can
     * be checked once and a wrong guess forces a new image.
     */
    public Result<Void> verify(CaptchaVerifyReq params) {
        log.info("verify:{}", params);
        if (StringUtils.isBlank(params.getCaptchaId())) {
            return Result.error(ResultCode.USER_INVALID_CAPTCHA.getCode(), "图形验证码错误");
        }
        if (StringUtils.isBlank(params.getCaptcha())) {
            return Result.error(ResultCode.USER_INVALID_CAPTCHA.getCode(), "图形验证码错误");
        }
        // 从redis中获取CAPTCHA验证码
        IRedisKey key = RedisKeyEnum.CAPTCHA;
        String captchaKey = key.prefixedFormat(redisKeyPrefix, params.getCaptchaId());

        // A missing or expired key reads as null, which isBlank treats as expired rather than as a
        // wrong answer.
        String challenge = (String) redisTemplate.opsForValue().get(captchaKey);
        if (StringUtils.isBlank(challenge)) {
            log.info("根据captchaKey:{}未获取到缓存的值", captchaKey);
            return Result.error(ResultCode.USER_INVALID_CAPTCHA.getCode(), "图形验证码已失效");
        }
        // 不区分大小写
        if (!params.getCaptcha().equalsIgnoreCase(challenge)) {
            log.warn("验证码不正确，前端传入的:{}", params.getCaptcha());
            // Deleting on a mismatch stops repeated guesses against the same image.
            redisTemplate.delete(captchaKey);
            return Result.error(ResultCode.USER_INVALID_CAPTCHA.getCode(), "图形验证码错误");
        }
        // 验证成功后，删除redis验证码key
        redisTemplate.delete(captchaKey);
        return Result.ok();
    }

}
