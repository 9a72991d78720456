/*
 * MyBatis-Plus entity mapped to wework_upload_material, one row per uploaded temporary material,
 * holding the platform's mediaId and its expiry; MaterialRespDto.build exposes five of its fields.
 */
package com.baijiayun.duanxunbao.material.dal.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.util.Date;

import lombok.Data;

/**
 * <p>
 * 上传到企业微信的临时素材
 * </p>
 */
@Data
@TableName("wework_upload_material")
public class WeworkUploadMaterial {

    /**
     * Database auto-increment id; material_manage.materialId refers to it.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    private Long bizId;

    private String fileUrl;

    private String fileName;

    /**
     * 企业微信素材ID
     */
    private String mediaId;

    /**
     * 素材类型
     */
    private String type;

    private String url;

    /**
     * 有效期类型，1：临时素材
     */
    private Integer periodType;

    /**
     * 素材过期时间
     */
    private Date expireTime;

    private Long createBy;

    private Date createTime;

    private Long updateBy;

    private Date updateTime;

    private Integer isDeleted;
}
