/*
 * MyBatis-Plus mapper for uploaded-material records, extending BaseMapper with batch insert,
 * update and delete plus lookups by bizId and file URL or id. Lookups by URL return URL to id
 * pairs.
 */
package com.baijiayun.duanxunbao.material.dal.mapper;

import com.baijiayun.duanxunbao.common.mybatis.annotation.MapF2F;
import com.baijiayun.duanxunbao.material.dal.entity.WeworkUploadMaterial;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * Mapper 接口
 * </p>
 *
 */
public interface WeworkUploadMaterialMapper extends BaseMapper<WeworkUploadMaterial> {

    WeworkUploadMaterial queryUploadMaterial(@Param("bizId") Long bizId, @Param("fileUrl") String fileUrl);

    /**
     * Result is a String to Long map built through the MapF2F annotation; a key seen twice can
     * keep only one id.
     */
    @MapF2F
    Map<String, Long> queryUnExpireUrlAndIds(@Param("bizId") Long bizId, @Param("fileUrls") Collection<String> fileUrls);

    void batchInsert(List<WeworkUploadMaterial> list);

    /**
     * Deletes by id within one bizId, with updateBy passed alongside.
     */
    void batchDelete(@Param("bizId") Long bizId, @Param("updateBy") Long updateBy, @Param("ids") Collection<Long> ids);


    void batchUpdate(@Param("materialList")Collection<WeworkUploadMaterial> materialList);

    List<WeworkUploadMaterial> queryListById(@Param("bizId") Long bizId, @Param("ids")Collection<Long> ids);

    /**
     * The only statement here without a bizId, so it is not limited to one bizId; it is given the
     * time to compare against.
     */
    List<WeworkUploadMaterial> queryExpireUrls(@Param("currentTime") Date currentTime);


}
