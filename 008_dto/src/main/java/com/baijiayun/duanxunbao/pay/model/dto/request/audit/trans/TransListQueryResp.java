/*
 * One page of transfer records: the item list plus the paging data returned with it.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request.audit.trans;

import com.baijiayun.duanxunbao.common.dto.PageDto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TransListQueryResp implements Serializable {
    private List<TransItemDto> list;

    private PageDto pageDto;
}
