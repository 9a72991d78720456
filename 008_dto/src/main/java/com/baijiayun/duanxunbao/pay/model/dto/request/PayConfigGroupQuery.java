/*
 * Query filters for pay-config groups: a name term, a set of group keys and paging. There is no
 * override, so validation is only the inherited corpId check.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import com.baijiayun.duanxunbao.common.dto.PageDto;

import java.io.Serializable;
import java.util.Collection;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class PayConfigGroupQuery extends PayConfigBaseReq implements Serializable {
    private String groupNameQuery;
    private Collection<String> groupKeys;
    private PageDto pageDto;

}
