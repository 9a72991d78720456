/*
 * A serializable holder that pairs a business id with the list of menu codes to update for it. It
 * has no validation, so null or empty values pass through unchanged to whatever consumes it.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description 更新该业务下的菜单码
 **/
@ToString
@EqualsAndHashCode
public class UpdateBizMenuCodeDto implements Serializable {

    private static final long serialVersionUID = 2413148318801331162L;

    private List<String> menuCodes;

    private Long bizId;


    public List<String> getMenuCodes() {
        return menuCodes;
    }

    public Long getBizId() {
        return bizId;
    }

    public void setMenuCodes(final List<String> menuCodes) {
        this.menuCodes = menuCodes;
    }

    public void setBizId(final Long bizId) {
        this.bizId = bizId;
    }
}
