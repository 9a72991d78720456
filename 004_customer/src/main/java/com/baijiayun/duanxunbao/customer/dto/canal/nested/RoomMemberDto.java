package com.baijiayun.duanxunbao.customer.dto.canal.nested;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 投递给canal的消息体
 */
@Data
public class RoomMemberDto implements Serializable {

    /**
     * canal为表赋予的唯一id
     */
    @JsonProperty("biz_id")
    private Long bizId;

    /**
     * 企业微信id
     */
    @JsonProperty("corp_id")
    private String corpId;

    /**
     * 群id
     */
    @JsonProperty("wework_room_id")
    private String weworkRoomId;

    /**
     * 成员的userId或者externalUserId
     */
    @JsonProperty("member_id")
    private String memberId;

    /**
     * 成员的名字
     */
    private String name;

    /**
     * 群昵称
     */
    @JsonProperty("group_nickname")
    private String groupNickname;

    /**
     * 成员的角色，member=1-普通成员；admin=2-管理员；owner=3-群主
     */
    private Integer type;

    /**
     * 成员入群时间
     */
    @JsonProperty("join_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date joinTime;

    /**
     * 成员入群的渠道，0-未知来源; 1-直接邀请; 2-通过扫描群成员分享的二维码加入; 3-通过扫描群其他渠道分享的二维码加入
     */
    @JsonProperty("join_scene")
    private Integer joinScene;

    /**
     * 邀请员工userId（仅在join_scene为1直接邀请时有值）
     */
    private String invitor;

    /**
     * 离开原因 0-未知或者还在群里 1-主动退群 2-群主转让 3-被移出
     */
    @JsonProperty("quit_scene")
    private Integer quitScene;

    /**
     * 成员退群时间。
     */
    @JsonProperty("quit_time")
    private Date quitTime;

    /**
     * 是否已经删除，0-未删除，1-已删除
     */
    @JsonProperty("is_deleted")
    private Integer isDeleted;
}
