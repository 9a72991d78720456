/*
 * Carries the filters of a customer list query on top of the identifiers inherited from
 * BizIdAndUserIdReq, plus a paging block and a download flag. Lombok generates the accessors.
 * Equality, hashing and toString include the inherited fields, so two requests that differ only in
 * those identifiers are not equal. Swagger annotations describe each field in the generated API
 * docs.
 */
package com.baijiayun.duanxunbao.customer.dto.manage.req;

import com.baijiayun.duanxunbao.common.dto.BizIdAndUserIdReq;
import com.baijiayun.duanxunbao.common.dto.Exportable;
import com.baijiayun.duanxunbao.common.dto.PageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@ApiModel(value = "客户列表")
public class CustomerListReq extends BizIdAndUserIdReq implements Exportable {

    @ApiModelProperty(value = "客户名称/微信昵称/手机号")
    private String query;

    /**
     * Integer rather than int lets the field stay null when the caller sends nothing, which a
     * primitive cannot express.
     */
    @ApiModelProperty(value = "是否加微", notes = "1-已添加, 2-未添加, 3-已流失", example = "0")
    private Integer addFriendType;

    @ApiModelProperty(value = "添加部门ID")
    private List<String> addOrgIds;

    @ApiModelProperty(value = "添加员工ID")
    private List<String> addUserIds;

    /**
     * Pairs with addEndTime to bound when the friend was added; nothing here checks that the start
     * comes before the end.
     */
    @ApiModelProperty(value = "添加好友开始时间")
    private Date addStartTime;

    @ApiModelProperty(value = "添加好友结束时间")
    private Date addEndTime;

    @ApiModelProperty(value = "未在群聊")
    private List<String> excludeRoomIds;

    @ApiModelProperty(value = "所在群聊")
    private List<String> includeRoomIds;

    @ApiModelProperty(value = "训练营ID")
    private List<String> campIds;

    @ApiModelProperty(value = "营期ID")
    private List<String> campPeriodIds;

    @ApiModelProperty(value = "来源渠道", notes = "渠道ID")
    private String channelId;

    @ApiModelProperty(value = "商品", notes = "商品ID")
    private List<String> skuIds;

    @ApiModelProperty(value = "订单编号")
    private String orderNo;

    /**
     * Start and end fields come in pairs that form a range on the order count, and either bound
     * may be null because both are boxed.
     */
    @ApiModelProperty(value = "订单数量")
    private Integer orderCountStart;
    @ApiModelProperty(value = "订单数量")
    private Integer orderCountEnd;

    /**
     * A second range pair, on the order total, held as whole-number Long values.
     */
    @ApiModelProperty(value = "订单总金额")
    private Long orderTotalAmountStart;
    @ApiModelProperty(value = "订单总金额")
    private Long orderTotalAmountEnd;

    @ApiModelProperty(value = "注册状态", notes = "1-注册, 0-未注册")
    private Integer isRegister;

    @ApiModelProperty(value = "注册开始时间")
    private Date registerStartTime;

    @ApiModelProperty(value = "注册结束时间")
    private Date registerEndTime;

    @ApiModelProperty(value = "用户动态")
    private List<String> eventList;

    /**
     * The promoter filter is split into department IDs and employee IDs, the same way the adder
     * and lead-follower filters are split.
     */
    @ApiModelProperty(value = "推广人", notes = "部门ID")
    private List<String> promoterOrgIds;
    @ApiModelProperty(value = "推广人", notes = "员工ID")
    private List<String> promoterUserIds;

    @ApiModelProperty(value = "线索分配状态", notes = "不传则查询全部, 0-待分配 1-已分配 2-已成交 3-已废弃")
    private Integer leadsAllocStatus;

    @ApiModelProperty(value = "线索跟进人", notes = "部门ID")
    private List<String> leadsBindingOrgIds;

    @ApiModelProperty(value = "线索跟进人", notes = "员工ID")
    private List<String> leadsBindingUserIds;

    @ApiModelProperty(value = "只看我跟进的", notes = "1-是, 0-否")
    private Integer isMeBind;

    @ApiModelProperty(value = "是否下载", notes = "1-下载, 0-不下载", example = "0")
    private Integer isDownload;

    /**
     * Paging parameters sit in a separate PageDto object, so a null pageDto means no paging data
     * was sent.
     */
    @ApiModelProperty(value = "分页查询参数")
    private PageDto pageDto;
}
