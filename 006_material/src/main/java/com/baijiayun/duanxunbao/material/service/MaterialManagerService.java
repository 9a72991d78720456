/*
 * Declares the operations for linking uploaded files to a record identified by fk id and fk type,
 * changing, deleting and querying those links, renewing expired upload rows, and resolving a file
 * URL or a local file to a media id returned by the material upload API.
 */
package com.baijiayun.duanxunbao.material.service;

import com.baijiayun.duanxunbao.material.dal.dto.req.AddMaterialReqDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.DelMaterialReqDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.MaterialListRespDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.ModMaterialReqDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.QueryMaterialReqDto;

import java.io.File;
import java.util.List;

public interface MaterialManagerService {

    void add(AddMaterialReqDto addMaterialReqDto);

    void mod(ModMaterialReqDto modMaterialReqDto);

    void delete(DelMaterialReqDto delMaterialReqDto);

    List<MaterialListRespDto> query(Long bizId, List<QueryMaterialReqDto> reqDtos);

    void refreshMaterial();

    /**
     * 获取mediaId
     */
    String getMediaId(Long bizId, String corpId, String fileUrl, String type);

    /**
     * Same as the four-argument form, except that a non-blank fileName names the temporary
     * download instead of the URL's last path segment.
     */
    String getMediaId(Long bizId, String corpId, String fileUrl, String fileName, String type);

    /**
     * 上传已有文件并获取mediaId
     */
    String getBillboardMediaId(Long bizId, String corpId, String fileUlr, String type, File file);
}
