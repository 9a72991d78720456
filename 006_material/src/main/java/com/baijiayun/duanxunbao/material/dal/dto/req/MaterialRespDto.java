/*
 * Response view of one uploaded material, built from a WeworkUploadMaterial row.
 */
package com.baijiayun.duanxunbao.material.dal.dto.req;

import com.baijiayun.duanxunbao.material.dal.entity.WeworkUploadMaterial;

import java.util.Date;

import lombok.Data;

/**
 * <p>
 * title:MaterialRespDto
 * </p>
 */
@Data
public class MaterialRespDto {

    private String fileUrl;

    private String fileName;

    private String type;

    private String mediaId;

    private Date expireTime;

    /**
     * Copies five fields; id, bizId, url, periodType and the audit columns are dropped, and a null
     * material throws NullPointerException.
     */
    public static MaterialRespDto build(WeworkUploadMaterial material) {
        MaterialRespDto respDto = new MaterialRespDto();
        respDto.setFileUrl(material.getFileUrl());
        respDto.setFileName(material.getFileName());
        respDto.setType(material.getType());
        respDto.setMediaId(material.getMediaId());
        respDto.setExpireTime(material.getExpireTime());
        return respDto;
    }
}
