/*
 * Request body pairing one business id with a list of union ids; Lombok generates its accessors
 * and a no-argument constructor.
 */
package com.baijiayun.duanxunbao.customer.dto.req;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UnionIdQueryReq implements Serializable {

    private Long bizId;
    private List<String> unionIds;

    /**
     * Static factory that fills both fields in one call; null arguments are stored as given.
     */
    public static UnionIdQueryReq build(Long bizId, List<String> unionIds) {
        UnionIdQueryReq req = new UnionIdQueryReq();
        req.setBizId(bizId);
        req.setUnionIds(unionIds);
        return req;
    }
}
