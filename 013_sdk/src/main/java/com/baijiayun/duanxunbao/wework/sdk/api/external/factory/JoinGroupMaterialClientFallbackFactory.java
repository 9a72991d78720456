package com.baijiayun.duanxunbao.wework.sdk.api.external.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.external.JoinGroupMaterialClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.fallback.JoinGroupMaterialClientFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

public class JoinGroupMaterialClientFallbackFactory implements FallbackFactory<JoinGroupMaterialClient> {

    private static final Logger log = LoggerFactory.getLogger(JoinGroupMaterialClientFallbackFactory.class);

    @Override
    public JoinGroupMaterialClient create(Throwable cause) {
        // SLF4J logs the trailing cause as the exception, so the full stack trace appears.
        log.error("请求失败:{}", cause.getMessage(), cause);
        // Creating one per failure keeps each cause on its own object, never shared.
        JoinGroupMaterialClientFallback joinGroupMaterialClientFallback
            = new JoinGroupMaterialClientFallback();
        joinGroupMaterialClientFallback.setCause(cause);
        return joinGroupMaterialClientFallback;
    }
}
