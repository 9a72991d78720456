package com.baijiayun.duanxunbao.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allowed only on methods, unlike the three marker annotations beside it. It is kept at runtime so
 * the codes can be read by reflection. value has no default, so every use must supply the array,
 * and it may list several codes. An empty array also compiles.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodPermission {

    /**
     * 获取接口的权限字符
     *
     * @return 权限字符
     */
    public String[] value();

    /********************** 系统设置 ***********************/
    // 用户管理
    String SYSTEM_USER_ADD = "system:user:add"; // 添加用户
    String SYSTEM_USER_MOD = "system:user:mod"; // 编辑用户
    String SYSTEM_USER_DEL = "system:user:del"; // 删除用户
    String SYSTEM_USER_RESET_PASSWORD = "system:user:resetPassword"; // 重置用户密码
    String SYSTEM_USER_ENABLE = "system:user:enable"; // 切换用户状态
    String SYSTEM_USER_IMPORT = "system:user:import"; // 导入用户表格
    /**
     * Action segments use camel case, as in setWeworkUser, and that exact case is part of the
     * string.
     */
    String SYSTEM_USER_SET_WEWORK_USER = "system:user:setWeworkUser"; // 设置成员与企业微信通讯录的成员关联
    // 管理角色
    String SYSTEM_USER_MANAGE_ROLE_SET = "system:userManageRole:set"; // 设置管理角色的用户
    /**
     * The resource segment userManageRole is distinct from userRole used below. The two groups are
     * different codes even though both deal with roles on users.
     */
    String SYSTEM_USER_MANAGE_ROLE_DETAIL = "system:userManageRole:detail"; // 查看管理角色的用户详情
    // 用户角色
    String SYSTEM_USER_ROLE_SET = "system:userRole:set"; // 设置用户角色
    String SYSTEM_USER_ROLE_DETAIL = "system:userRole:detail"; // 查看用户角色详情
    // 角色管理
    String SYSTEM_ROLE_ADD = "system:role:add"; // 添加角色 
    String SYSTEM_ROLE_MOD = "system:role:mod"; // 编辑角色 
    String SYSTEM_ROLE_DEL = "system:role:del"; // 删除角色
    String SYSTEM_ROLE_DETAIL = "system:role:detail"; // 查看角色详情
    /**
     * "system:role:set" differs from SYSTEM_USER_ROLE_SET ("system:userRole:set"); only the
     * resource segment separates them.
     */
    String SYSTEM_ROLE_SET = "system:role:set"; // 设置角色权限
    // 权限管理
    String SYSTEM_MENU_LIST = "system:menu:list"; // 获取权限数据
    // 架构管理
    String SYSTEM_ORG_ADD = "system:org:add"; // 添加架构
    String SYSTEM_ORG_MOD = "system:org:mod"; // 编辑架构
    String SYSTEM_ORG_DEL = "system:org:del"; // 删除架构

    /********************** 短信管理 ***********************/
    String SMS_TASK_LIST = "sms:task:list" ; // 获取短信发送记录
    String SMS_TEMPLATE_LIST = "sms:template:list" ; // 获取短信模板列表
    String SMS_STATISTIC_LIST = "sms:statistic:list" ; // 获取短信统计数据

    /********************** 直播管理 ***********************/
    // 房间管理
    String LIVE_ROOM_LIST_SALES = "live:room:list:sales" ; // 获取直播间列表-销售
    String LIVE_ROOM_LIST_ASSIST = "live:room:list:assist" ; // 获取直播间列表-助教
    String LIVE_ROOM_LIST = "live:room:list" ; // 获取直播间列表
    String LIVE_ROOM_ADD = "live:room:add" ; // 添加直播间
    String LIVE_ROOM_MOD = "live:room:mod" ; // 编辑直播间
    String LIVE_ROOM_DEL = "live:room:del" ; // 删除直播间
    String LIVE_ROOM_COPY = "live:room:copy" ; // 复制直播间
    String LIVE_ROOM_STATUS = "live:room:status" ; // 变更直播间状态
    String LIVE_ROOM_GET_VIEW_PASSWORD = "live:room:getViewPassword" ; // 获取直播间观看密码
    // 数据统计
    String LIVE_STATISTIC_INFO = "live:statistic:info" ; // 获取直播概览数据
    String LIVE_STATISTIC_GLOBAL_PLAYBACK_WATCH_DATA = "live:statistic:globalPlaybackWatchData" ; // 获取录播观看列表
    // 关键词回复
    String LIVE_KEYWORD_LIST = "live:keyword:list" ; // 获取关键词回复列表
    // 敏感词设置
    String LIVE_SENSITIVE_WORD_LIST = "live:sensitiveWord:list" ; // 获取敏感词列表
    // 豁免词
    String LIVE_EXEMPT_WORD_LIST = "live:exemptWord:list" ; // 获取豁免词列表
    // 虚拟用户
    String LIVE_VIRTUAL_USER_LIST = "live:virtualUser:list" ; // 获取虚拟用户列表
    // 首日成长礼
    String LIVE_TEMPLATE_MSG_ADD = "live:templateMsg:add" ; // 添加首日成长礼模板
    String LIVE_TEMPLATE_MSG_MOD = "live:templateMsg:mod" ; // 编辑首日成长礼模板
    String LIVE_TEMPLATE_MSG_DEL = "live:templateMsg:del" ; // 删除首日成长礼模板
    String LIVE_TEMPLATE_MSG_IMPORT = "live:templateMsg:import" ; // 导入首日成长礼模板
    // 通用快捷回复
    String LIVE_QUICK_REPLY_ADD = "live:quickReply:add" ; // 添加通用快捷回复
    String LIVE_QUICK_REPLY_MOD = "live:quickReply:mod" ; // 编辑通用快捷回复
    String LIVE_QUICK_REPLY_DEL = "live:quickReply:del" ; // 删除通用快捷回复
    // 直播分享邀请
    String LIVE_INVITE_PLAYBACK_LIST = "live:invite:playbackList" ; // 获取直播回放列表
    /**
     * Same role-suffix pattern as the room list: ":assist" and ":sales" are appended to the
     * playbackList action, giving three distinct codes.
     */
    String LIVE_INVITE_PLAYBACK_LIST_ASSIST = "live:invite:playbackList:assist" ; // 获取直播回放列表-助教
    String LIVE_INVITE_PLAYBACK_LIST_SALES = "live:invite:playbackList:sales" ; // 获取直播回放列表-销售

    /********************** 公共管理 ***********************/
    String GLOBAL_BLACKLIST_LIST = "global:blacklist:list" ; // 全局黑名单列表
    /**
     * Resource is "blacklist" under module global. MARKET_BLACK_LIST uses module market and
     * resource "black", so the two values never coincide.
     */
    String GLOBAL_BLACKLIST_BLACK = "global:blacklist:black" ; // 加入黑名单

    /********************** 训练营配置 ***********************/
    // 训练营设置
    String CAMP_SETTING_MOD = "camp:setting:mod" ; // 更改训练营设置
    // 训练营管理
    String CAMP_CAMP_ADD = "camp:camp:add" ; // 添加训练营
    String CAMP_CAMP_MOD = "camp:camp:mod" ; // 编辑训练营
    String CAMP_CAMP_COPY = "camp:camp:copy" ; // 复制训练营
    String CAMP_CAMP_DEL = "camp:camp:del" ; // 删除训练营
    String CAMP_CAMP_DETAIL = "camp:camp:detail" ; // 获取训练营详情
    // 期次管理
    String CAMP_PERIOD_ADD = "camp:period:add" ; // 添加训练营期次
    String CAMP_PERIOD_MOD = "camp:period:mod" ; // 编辑训练营期次
    String CAMP_PERIOD_COPY = "camp:period:copy" ; // 复制训练营期次
    String CAMP_PERIOD_DEL = "camp:period:del" ; // 删除训练营期次
    String CAMP_PERIOD_DETAIL = "camp:period:detail" ; // 获取训练营期次详情
    String CAMP_PERIOD_SHOW = "camp:period:show" ; // 切换训练营期次前端展示
    String CAMP_PERIOD_SHELF = "camp:period:shelf" ; // 切换训练营期次上架状态
    String CAMP_PERIOD_SHARE_USER = "camp:period:shareUser" ; // 获取训练营期次分享用户
    // 班级管理
    String CAMP_CLASS_LIST = "camp:class:list" ; // 获取训练营班级列表
    String CAMP_CLASS_MOD = "camp:class:mod" ; // 编辑训练营班级
    String CAMP_CLASS_DETAIL = "camp:class:detail" ; // 获取训练营班级详情
    String CAMP_CLASS_SET_HEAD_TEACHER = "camp:class:setHeadTeacher" ; // 设置训练营班主任
    String CAMP_CLASS_ASSOCIATE_ROOM = "camp:class:associateRoom" ; // 关联直播间
    // 学员管理
    String CAMP_STUDENT_LIST = "camp:student:list" ; // 获取训练营学员列表
    String CAMP_STUDENT_IMPORT = "camp:student:import" ; // 导入训练营学员
    String CAMP_STUDENT_EXPORT = "camp:student:export" ; // 导出训练营学员
    String CAMP_STUDENT_CANCEL = "camp:student:cancel" ; // 退班处理
    String CAMP_STUDENT_RECOVER = "camp:student:recover" ; // 恢复正常学员
    String CAMP_STUDENT_CHANGE_PERIOD = "camp:student:changePeriod" ; // 学员调换期次
    String CAMP_STUDENT_EXTEND_EXPIRE_TIME = "camp:student:extendExpireTime" ; // 学员延长学习时间
    String CAMP_STUDENT_DEL = "camp:student:del" ; // 删除训练营学员
    String CAMP_STUDENT_ADD = "camp:student:add" ; // 添加训练营学员
    String CAMP_STUDENT_IMPORT_CUSTOMER = "camp:student:importCustomer" ; // 导入客户数据(老学员)
    String CAMP_STUDENT_SMS = "camp:student:sms" ; // 短信通知学员
    String CAMP_STUDENT_ADJUST_CLASS = "camp:student:adjustClass" ; // 学员调班
    /**
     * Sales variants in this block append ":1" to the base code, whereas the live section uses
     * ":sales" and ":assist". Copy the suffix of the section you add to. Only eight student
     * actions have a ":1" form; cancel, recover, extendExpireTime and adjustClass have none.
     */
    String CAMP_STUDENT_LIST_1 = "camp:student:list:1" ; // 获取训练营学员列表-销售
    String CAMP_STUDENT_IMPORT_1 = "camp:student:import:1" ; // 导入训练营学员-销售
    String CAMP_STUDENT_EXPORT_1 = "camp:student:export:1" ; // 导出训练营学员-销售
    String CAMP_STUDENT_CHANGE_PERIOD_1 = "camp:student:changePeriod:1" ; // 学员调换期次-销售
    String CAMP_STUDENT_DEL_1 = "camp:student:del:1" ; // 删除训练营学员-销售
    String CAMP_STUDENT_ADD_1 = "camp:student:add:1" ; // 添加训练营学员-销售
    String CAMP_STUDENT_IMPORT_CUSTOMER_1 = "camp:student:importCustomer:1" ; // 导入客户数据(老学员)-销售
    String CAMP_STUDENT_SMS_1 = "camp:student:sms:1" ; // 短信通知学员-销售
    // 课程作业管理
    String CAMP_LESSON_LIST = "camp:lesson:list" ; // 获取训练营课程列表
    String CAMP_LESSON_ADD = "camp:lesson:add" ; // 添加训练营课程
    String CAMP_LESSON_MOD = "camp:lesson:mod" ; // 编辑训练营课程
    String CAMP_LESSON_DEL = "camp:lesson:del" ; // 删除训练营课程
    String CAMP_LESSON_SORT = "camp:lesson:sort" ; // 调整训练营课程顺序
    String CAMP_ASSIGNMENT_LIST = "camp:assignment:list" ; // 获取训练营作业列表
    String CAMP_ASSIGNMENT_ADD = "camp:assignment:add" ; // 设置训练营作业
    String CAMP_ASSIGNMENT_MOD = "camp:assignment:mod" ; // 编辑训练营作业
    String CAMP_ASSIGNMENT_DEL = "camp:assignment:del" ; // 删除训练营作业
    String CAMP_ASSIGNMENT_COPY = "camp:assignment:copy" ; // 复制训练营作业
    String CAMP_ASSIGNMENT_DETAIL = "camp:assignment:detail" ; // 获取训练营作业详情
    String CAMP_ASSIGNMENT_INVITE = "camp:assignment:invite" ; // 生成选修作业邀请语
    
    /********************** 客户配置 ***********************/
    // 客户管理
    String CUSTOMER_MANAGE_LIST = "customer:manage:list" ; // 获取客户列表
    String CUSTOMER_MANAGE_SEARCH = "customer:manage:search" ; // 搜索会员
    String CUSTOMER_MANAGE_SET_CONTRACT_THRESHOLD = "customer:manage:setContractThreshold" ; // 设置协议填写入会门槛
    String CUSTOMER_MANAGE_UPDATE_POINT = "customer:manage:updatePoint" ; // 批量修改会员成长值
    String CUSTOMER_MANAGE_UPDATE_LEVEL = "customer:manage:updateLevel" ; // 更新会员等级
    // 资料完善
    String CUSTOMER_FIELD_LIST = "customer:field:list" ; // 添加/修改/删除/排序完善资料字段
    // 成长值
    String CUSTOMER_POINT_LIST = "customer:point:list" ; // 获取成长值明细
    // 经验值
    String CUSTOMER_EXP_LIST = "customer:exp:list" ; // 获取经验值明细
    // 全局配置
    String CUSTOMER_CONFIG_MOD = "customer:config:mod" ; // 更改客户模块全局配置
    // 等级管理
    String CUSTOMER_LEVEL_LIST = "customer:level:list" ; // 保存等级配置

    /********************** 交易配置 ***********************/
    // 商品列表
    String TRADE_GOODS_MOD = "trade:goods:mod"; // 修改团队商品
    // 订单列表
    String TRADE_ORDER_LIST = "trade:order:list" ; // 获取订单列表
    String TRADE_ORDER_ADD = "trade:order:add" ; // 新增订单
    String TRADE_ORDER_IMPORT = "trade:order:import" ; // 导入订单(老学员)
    String TRADE_ORDER_EXPORT = "trade:order:export" ; // 导出订单列表
    String TRADE_ORDER_MOD = "trade:order:mod" ; // 修改订单
    String TRADE_ORDER_CONFIG = "trade:order:config" ; // 修改订单模块配置
    String TRADE_ORDER_REFUND = "trade:order:refund" ; // 订单申请退款
    /**
     * Action "refundList" under resource order is a different code from TRADE_REFUND_LIST,
     * "trade:refund:list".
     */
    String TRADE_ORDER_REFUND_LIST = "trade:order:refundList" ; // 获取订单退款列表
    String TRADE_ORDER_UPDATE_BELONG = "trade:order:updateBelong" ; // 修改成员订单
    // 发货管理
    String TRADE_DELIVERY_LIST = "trade:delivery:list" ; // 获取发货列表
    String TRADE_DELIVERY_ADD = "trade:delivery:add" ; // 添加发货记录
    // 售后工单
    String TRADE_REFUND_LIST = "trade:refund:list" ; // 获取售后列表
    /**
     * "batchList" is its own action, not a variant of list. The trans group below repeats the same
     * action names under resource trans.
     */
    String TRADE_REFUND_BATCH_LIST = "trade:refund:batchList" ; // 获取售后批量列表
    String TRADE_REFUND_SUBMIT = "trade:refund:submit" ; // 提交退款
    String TRADE_REFUND_REJECT = "trade:refund:reject" ; // 拒绝退款
    String TRADE_REFUND_MARK = "trade:refund:mark" ; // 标注已退款
    // 内转管理
    String TRADE_TRANS_LIST = "trade:trans:list" ; // 获取内转列表
    String TRADE_TRANS_BATCH_LIST = "trade:trans:batchList" ; // 获取内转批量列表
    String TRADE_TRANS_SUBMIT = "trade:trans:submit" ; // 提交内转
    String TRADE_TRANS_REJECT = "trade:trans:reject" ; // 拒绝内转
    String TRADE_TRANS_MARK = "trade:trans:mark" ; // 标注已内转
    // 升单换课
    String TRADE_INCARNATE_LIST = "trade:incarnate:list" ; // 获取升单换课列表
    String TRADE_INCARNATE_SUBMIT = "trade:incarnate:submit" ; // 提交升单换课
    String TRADE_INCARNATE_REJECT = "trade:incarnate:reject" ; // 拒绝升单换课
    /**
     * The incarnate group has no batchList action, unlike the refund and trans groups above.
     */
    String TRADE_INCARNATE_MARK = "trade:incarnate:mark" ; // 标注已完成升单换课

    /********************** 优惠券 ***********************/
    // 优惠券管理
    String COUPON_COUPON_LIST = "coupon:coupon:list" ; // 获取优惠券列表
    String COUPON_COUPON_ADD = "coupon:coupon:add" ; // 新建优惠券
    String COUPON_COUPON_MOD = "coupon:coupon:mod" ; // 修改优惠券
    String COUPON_COUPON_DEL = "coupon:coupon:del" ; // 删除优惠券
    String COUPON_COUPON_GRANT = "coupon:coupon:grant" ; // 发放优惠券给学员
    String COUPON_COUPON_DETAIL = "coupon:coupon:detail" ; // 获取优惠券详情
    // 优惠券日志
    String COUPON_USED_LOG = "coupon:used:log" ; // 获取优惠券使用记录
    // 活动手动发券
    String COUPON_HAND_SEL_LIST = "coupon:handSel:list" ; // 获取手动发券列表
    String COUPON_HAND_SEL_ADD = "coupon:handSel:add" ; // 手动发券
    String COUPON_HAND_SEL_DETAIL = "coupon:handSel:detail" ; // 获取手动发券其他信息
    String COUPON_HAND_SEL_CANCEL = "coupon:handSel:cancel" ; // 取消手动发券
    // 核销员管理
    String COUPON_WRITE_OFF_LIST = "coupon:writeOff:list" ; // 获取核销员列表
    String COUPON_WRITE_OFF_MOD = "coupon:writeOff:mod" ; // 修改核销员
    String COUPON_WRITE_OFF_LOG = "coupon:writeOff:log" ; // 获取核销人员核销日志

    /********************** 营销 ***********************/
    String MARKET_VRP_LIST = "market:vrp:list" ; // 获取vrp列表
    String MARKET_VRP_ADD = "market:vrp:add" ; // 添加vrp
    String MARKET_VRP_MOD = "market:vrp:mod" ; // 修改vrp
    String MARKET_VRP_DEL = "market:vrp:del" ; // 删除vrp
    String MARKET_VRP_COPY = "market:vrp:copy" ; // 复制vrp
    String MARKET_VRP_CHANGE_STATUS = "market:vrp:changeStatus" ; // 修改vrp状态
    String MARKET_VRP_SEND_REWARD = "market:vrp:sendReward" ; // 人工发送vrp奖励
    String MARKET_VRP_USER_LIST = "market:vrp:userList" ; // 获取vrp分享用户列表
    String MARKET_BLACK_LIST = "market:black:list"; // 获取营销黑名单列表
    String MARKET_WHITE_LIST = "market:white:list"; // 获取营销白名单列表
    String MARKET_COMBINATION_LIST = "market:combination:list"; // 获取拼团配置列表
    String MARKET_COMBINATION_ADD = "market:combination:add"; // 添加拼团配置
    String MARKET_COMBINATION_MOD = "market:combination:mod"; // 修改拼团配置
    String MARKET_COMBINATION_DEL = "market:combination:del"; // 删除拼团配置
    String MARKET_COMBINATION_CLOSE = "market:combination:close"; // 关闭拼团配置
    String MARKET_COMBINATION_SHARE = "market:combination:share"; // 分享配置
    /**
     * combinationRecord is a separate resource from combination, so the two list codes differ.
     */
    String MARKET_COMBINATION_RECORD_LIST = "market:combinationRecord:list"; // 获取拼团记录列表
    String MARKET_ARTICLE_LIST = "market:article:list"; // 获取营销文章列表
    /**
     * articleCategory likewise stands apart from the article resource.
     */
    String MARKET_ARTICLE_CATEGORY_LIST = "market:articleCategory:list"; // 获取营销文章分类列表

    /********************** 店铺承接 ***********************/
    String SHOP_INFO_MOD = "shop:info:mod"; // 修改店铺承接配置
}
