/*
 * Carries one row of the customer list returned to the management side. It holds the customer's
 * identity and registration time, WeChat profile and friend status, group chats and activity
 * entries, and the channel, promoter and follower names taken from the customer's lead. It also
 * holds order count, total amount, first and latest order times and the latest product bought. It
 * has no logic; Swagger annotations label each field for the generated API model.
 */
package com.baijiayun.duanxunbao.customer.dto.manage.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
@ApiModel("客户列表")
public class CustomerListResp implements Serializable {

    /**
     * 客户编号
     */
    @ApiModelProperty(value = "客户编号", example = "abc")
    private String id;

    /**
     * 客户名称
     */
    @ApiModelProperty(value = "客户名称", example = "张三")
    private String name;

    /**
     * 手机号
     */
    @ApiModelProperty(value = "注册手机号", example = "13888888888")
    private String mobile;

    /**
     * 微信头像
     */
    @ApiModelProperty(value = "微信头像", example = "http://xxxx/xx/xxx.jpg")
    private String wxAvatar;

    /**
     * 微信昵称
     */
    @ApiModelProperty(value = "微信昵称", example = "张三")
    private String wxName;

    /**
     * 是否添加好友
     */
    @ApiModelProperty(value = "是否添加好友", notes = "1-已添加, 2-未添加, 3-已流失", example = "0")
    private Integer addFriendType;

    /**
     * 所在群聊
     */
    @ApiModelProperty("所在群聊")
    private List<String> roomList;

    /**
     * 用户动态
     */
    @ApiModelProperty("用户动态")
    private List<String> eventList;

    /**
     * 渠道来源
     */
    @ApiModelProperty(value = "渠道来源", notes = "渠道名称")
    private String channelName;

    /**
     * 推广人
     */
    @ApiModelProperty(value = "推广人", notes = "线索首次推广人名称")
    private String leadsFirstPromoteUserName;

    /**
     * 跟进人
     */
    @ApiModelProperty(value = "跟进人", notes = "线索绑定员工名称")
    private String leadsBindingUserName;

    /**
     * 订单数量
     */
    @ApiModelProperty("订单数量")
    private Integer orderCount;

    /**
     * 订单总金额
     */
    @ApiModelProperty("订单总金额")
    private Long orderTotalAmount;

    /**
     * 首次下单时间
     */
    @ApiModelProperty("首次下单时间")
    private Date firstOrderTime;

    /**
     * 最近下单时间
     */
    @ApiModelProperty("最近下单时间")
    private Date lastOrderTime;

    /**
     * 最近购买商品
     */
    @ApiModelProperty("最近购买商品")
    private String lastSkuName;

    /**
     * 最近参与直播时间
     */
    @ApiModelProperty("最近参与直播时间")
    private Date lastLiveJoinTime;

    /**
     * 注册时间
     */
    @ApiModelProperty("注册时间")
    private Date registerTime;

}
