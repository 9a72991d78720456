/*
 * Spring component that produces random 32-character hex ids by removing the hyphens from a random
 * UUID.
 */
package com.baijiayun.duanxunbao.common.utils;

import java.util.UUID;

import org.springframework.stereotype.Component;

/**
 * 唯一编号生成
 */
@Component
public class IdGen {

    public String getNum() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
