/*
 * One material to attach: its file location, file name and a type string.
 */
package com.baijiayun.duanxunbao.material.dal.dto.req;

import lombok.Data;

/**
 * <p>
 * title:MaterialReqDto
 * </p>
 */
@Data
public class MaterialReqDto {

    private String fileUrl;

    private String fileName;

    /**
     * 素材类型
     */
    private String type;
}
