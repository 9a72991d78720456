/*
 * Carries a named certificate as base64 text. validate() rejects blank fields and cuts a data-URI
 * style prefix so that only the payload is kept.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

@Data
public class PayCertBase64Dto implements Serializable {

    /**
     * 证书的base64形式
     */
    private String certBase64;

    /**
     * 证书名称
     */
    private String certName;

    public void validate() {
        Preconditions.checkArgument(StringUtils.isNotBlank(certBase64), "certBase64不能为空");
        Preconditions.checkArgument(StringUtils.isNotBlank(certName), "certName不能为空");

        // For "data:x;base64,ABC" the split gives two parts, so "ABC" is kept. Input with the
        // marker twice, or with nothing after it, yields a different part count and is left as it
        // was.
        if (StringUtils.contains(certBase64,";base64,")) {
            String[] parts = certBase64.split(";base64,");
            if (ArrayUtils.getLength(parts) == 2) {
                certBase64 = parts[1];
            }
        }
    }
}
