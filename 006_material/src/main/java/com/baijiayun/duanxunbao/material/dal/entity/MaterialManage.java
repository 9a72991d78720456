/*
 * MyBatis-Plus entity mapped to material_manage; each row ties a business record (fkId, fkType) to
 * one wework_upload_material row and keeps the file fields, a validity window and audit columns.
 */
package com.baijiayun.duanxunbao.material.dal.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.util.Date;

import lombok.Data;

/**
 * <p>
 * 素材管理表：业务记录与素材的关联
 * </p>
 */
@Data
@TableName("material_manage")
public class MaterialManage {

    /**
     * Assigned by the database's auto-increment on insert, so leave it null when inserting.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    private Long bizId;

    /**
     * 素材ID(wework_upload_material.id)
     */
    private Long materialId;

    /**
     * 业务id
     */
    private Long fkId;

    /**
     * 业务类型
     */
    private Integer fkType;

    private String fileUrl;

    private String fileName;

    private String type;

    /**
     * 有效期开始时间
     */
    private Date startTime;

    /**
     * 有效期结束时间
     */
    private Date endTime;

    private Long createBy;

    private Date createTime;

    private Long updateBy;

    private Date updateTime;

    private Integer isDeleted;
}
