/*
 * Lombok data holder for one signing-position entry: key, name, an Integer pageBegin, and String
 * xs and ys.
 */
package com.baijiayun.duanxunbao.sdk.dto.resp;

import lombok.Data;

import java.io.Serializable;

@Data
public class ContractTemplateKeyResp implements Serializable {
    /**
     * 签署位置标识
     */
    private String key;
    private String name;
    private Integer pageBegin;
    private String xs;
    private String ys;
}
