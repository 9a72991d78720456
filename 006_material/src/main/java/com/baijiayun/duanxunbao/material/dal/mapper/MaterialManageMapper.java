/*
 * MyBatis-Plus mapper for material records, adding custom statements on top of BaseMapper's CRUD
 * methods. All custom statements except batchInsert and queryExistsUrls take a bizId to scope the
 * rows they touch. Rows are picked either by a collection of business id and type pairs or by one
 * such pair plus a collection of file URLs.
 */
package com.baijiayun.duanxunbao.material.dal.mapper;

import com.baijiayun.duanxunbao.material.dal.dto.QueryMaterialParam;
import com.baijiayun.duanxunbao.material.dal.entity.MaterialManage;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 素材管理表 Mapper 接口
 * </p>
 *
 */
public interface MaterialManageMapper extends BaseMapper<MaterialManage> {

    /**
     * Each QueryMaterialParam in params contributes one business id and type pair, bound under the
     * name params.
     */
    List<MaterialManage> queryListByFks(@Param("bizId") Long bizId, @Param("params") Collection<QueryMaterialParam> params);

    void batchInsert(List<MaterialManage> materialList);

    void batchDelete(@Param("bizId") Long bizId, @Param("updateBy") Long updateBy,
                     @Param("fkId") Long fkId, @Param("fkType") Integer fkType, @Param("fileUrls") Collection<String> fileUrls);


    List<Long> queryMaterialIdByFkAndFiles(@Param("bizId") Long bizId, @Param("fkId") Long fkId,
                                           @Param("fkType") Integer fkType, @Param("fileUrls") Collection<String> fileUrls);


    /**
     * Receives a start and end time for the rows of one business id and type, with updateBy passed
     * alongside.
     */
    void updateByFk(@Param("bizId") Long bizId, @Param("updateBy") Long updateBy,
                    @Param("fkId") Long fkId, @Param("fkType") Integer fkType,
                    @Param("startTime") Date startTime, @Param("endTime") Date endTime);


    /**
     * Returns a Set, so a URL found more than once appears only once.
     */
    Set<String> queryExistsUrls(@Param("list")Collection<MaterialManage> list);

}
