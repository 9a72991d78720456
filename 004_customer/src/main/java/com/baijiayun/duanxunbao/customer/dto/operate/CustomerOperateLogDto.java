package com.baijiayun.duanxunbao.customer.dto.operate;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 客户分配操作日志dto
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CustomerOperateLogDto {
    /**
     * 主键
     */
    private String id;
    /**
     * 业务id
     */
    @JsonProperty("biz_id")
    private Long bizId;
    /**
     * 批次号
     */
    @JsonProperty("batch_no")
    private String batchNo;
    /**
     * 客户编号
     */
    @JsonProperty("customer_num")
    private String customerNum;
    /**
     * 操作类型编码
     */
    @JsonProperty("operate_type")
    private Integer operateType;
    /**
     * 操作人员id
     */
    @JsonProperty("operator_id")
    private Long operatorId;
    /**
     * 操作时间
     */
    @JsonProperty("operate_time")
    private Date operateTime;
    /**
     * 分配前分配状态
     */
    @JsonProperty("from_status")
    private Integer fromAllocStatus;
    /**
     * 分配前绑定销售id
     */
    @JsonProperty("from_binding_user_id")
    private Long fromBindingUserId;
    /**
     * 分配后分配状态
     */
    @JsonProperty("to_status")
    private Integer toAllocStatus;
    /**
     * 分配后绑定销售id
     */
    @JsonProperty("to_binding_user_id")
    private Long toBindingUserId;
    /**
     * 分配原因
     */
    @JsonProperty("reason")
    private String reason;

}
