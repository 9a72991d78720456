/*
 * Serializable transfer item with no instance fields; all instances share one hash code.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request.audit.trans;

import java.io.Serializable;

import lombok.Data;

@Data
public class TransItemDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
