package com.baijiayun.duanxunbao.customer.dto.follow.req;

import lombok.Data;

import java.io.Serializable;

/**
 * 分配Dto
 *
 */
@Data
public class AllocateInfoDto implements Serializable {

    /**
     * 交接人id
     */
    private String handoverUserId;

    /**
     * 客户联系人id
     */
    private String contactId;

    /**
     * 接收人id
     */
    private String takeoverUserId;

    /**
     * 分配类型
     */
    private Integer allocateType;

}
