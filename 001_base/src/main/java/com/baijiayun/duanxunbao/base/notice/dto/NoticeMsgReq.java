/*
 * Serializable request carrying a plain-text notice from one user to another, with Lombok
 * generating its accessors. validate() throws IllegalArgumentException on a missing bizId or
 * toUser or on blank content, then fills in defaults on this same object.
 */
package com.baijiayun.duanxunbao.base.notice.dto;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Date;
import java.util.Optional;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

@Data
public class NoticeMsgReq implements Serializable {

    private static final long serialVersionUID = 7474678931362041321L;

    private Long bizId;
    private Long fromUser;
    private Long toUser;
    private String content;
    private Integer fkType;
    private String fkId;
    private Date sendTime;
    private Integer sendType;

    /**
     * 参数验证
     */
    public void validate() {
        Preconditions.checkArgument(bizId != null, "bizId is null");
        Preconditions.checkArgument(toUser != null, "toUser is null");
        Preconditions.checkArgument(StringUtils.isNotBlank(content), "content is null");

        content = content.trim();
        // A missing sender is stored as -1.
        fromUser = Optional.ofNullable(fromUser).orElse(-1L);
        sendType = Optional.ofNullable(sendType).orElse(0);
        // A sendType of 1 means a scheduled send and needs sendTime. Any other value, including
        // the defaulted 0, replaces sendTime with the current time.
        if (sendType.equals(NumberUtils.INTEGER_ONE)) {
            Preconditions.checkArgument(sendTime != null, "定时发送时必传");
        } else {
            sendTime = new Date();
        }
    }

}
