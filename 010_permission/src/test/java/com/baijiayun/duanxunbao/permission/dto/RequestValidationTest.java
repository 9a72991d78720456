/*
 * Checks that each request DTO's validate or validateParams rejects incomplete input with
 * IllegalArgumentException in a fixed order, and fills defaults once the input is valid. Each test
 * fills one object step by step, so every assertion shows which check fires next; reordering the
 * checks inside a DTO changes the reported message and breaks these tests.
 */
package com.baijiayun.duanxunbao.permission.dto;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;

import com.baijiayun.duanxunbao.common.dto.PageDto;
import com.baijiayun.duanxunbao.permission.dto.req.BizAddReq;
import com.baijiayun.duanxunbao.permission.dto.req.BizListReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.BizReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.MenuPermissionReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.OrgAddReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.OrgDelReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.OrgModReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.PermissionAddReq;
import com.baijiayun.duanxunbao.permission.dto.req.UserListReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.UserModReqDto;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class RequestValidationTest {

    /**
     * Asserts both the exception type and its exact message, so the message text is part of each
     * DTO's tested contract.
     */
    private static void refuses(Runnable validate, String message) {
        assertThatIllegalArgumentException().isThrownBy(validate::run).withMessage(message);
    }

    @Test
    void bizRequestsCheckInOrderAndFillDefaults() {
        BizAddReq add = new BizAddReq();
        add.setBizId(1L);
        // A single space counts as missing here, so this name check looks for blank text, not only
        // null.
        add.setBizName(" ");
        refuses(add::validate, "商户名不能为空");
        add.setBizName("shop");
        // Setting the org ID is not enough; the admin account ID is checked next, then the
        // built-in account ID.
        add.setOrgId(2L);
        refuses(add::validate, "admin账户ID不能为空");
        add.setAdminUserId(3L);
        refuses(add::validate, "内置账户ID不能为空");

        BizReqDto biz = new BizReqDto();
        refuses(biz::validate, "商户名称为空");
        // Unlike BizAddReq, a blank name passes this check and the type check fires next.
        biz.setName(" ");
        refuses(biz::validate, "类型不能为空");
        biz.setType(1);
        refuses(biz::validate, "过期时间不能为空");
        biz.setExpireDate(new Date());
        biz.validate();
        // Validation writes defaults into unset fields: a count of zero and an operator ID of -1.
        assertThat(biz.getNumCount()).isZero();
        assertThat(biz.getOperatorId()).isEqualTo(-1L);

        BizListReqDto list = new BizListReqDto();
        // Paging is checked from the outside in: the PageDto object, then its page number, then
        // its page size.
        refuses(list::validate, "分页对象不能为空");
        list.setPageDto(new PageDto());
        refuses(list::validate, "分页页码不能为空");
        list.getPageDto().setPageNum(1);
        refuses(list::validate, "每页大小不能为空");
        list.getPageDto().setPageSize(10);
        list.validate();
    }

    @Test
    void orgRequestsNeedTheirIdsAndManagedNodes() {
        OrgAddReqDto add = new OrgAddReqDto();
        refuses(add::validate, "部门名称为空");
        add.setName("dept");
        refuses(add::validate, "父部门为空");
        // A parent ID of 0 passes; the next failure is about the biz ID.
        add.setPid(0L);
        add.setOperatorId(1L);
        refuses(add::validate, "bizId不能为空");
        add.setBizId(1L);
        add.validate();

        OrgModReqDto mod = new OrgModReqDto();
        refuses(mod::validate, "部门不能id为空");
        mod.setNodeId(2L);
        mod.setName("dept");
        mod.setPid(0L);
        mod.setOperatorId(1L);
        mod.setBizId(1L);
        refuses(mod::validate, "用户管理的部门不能为空");
        // An empty set passes here, while OrgDelReqDto below refuses one.
        mod.setManageNodeIds(Set.of());
        mod.validate();

        OrgDelReqDto del = new OrgDelReqDto();
        del.setBizId(1L);
        refuses(del::validateParams, "nodeId不能为空");
        del.setNodeId(2L);
        del.setOperatorId(1L);
        del.setManageNodeIds(Set.of());
        // For deletion an empty managed set is refused; a set holding the node's own ID passes.
        refuses(del::validateParams, "管理的部门不能为空");
        del.setManageNodeIds(Set.of(2L));
        del.validateParams();
    }

    @Test
    void menuAndPermissionRequests() {
        MenuPermissionReqDto menu = new MenuPermissionReqDto();
        menu.setName("m");
        // With only a name set, the biz ID is reported first, then the user ID, then the menu name
        // and code.
        refuses(menu::validate, "bizId不能为空");
        menu.setBizId(1L);
        refuses(menu::validate, "userId不能为空");
        menu.setUserId(2L);
        menu.setName(" ");
        refuses(menu::validate, "菜单名不能为空");
        menu.setName("m");
        refuses(menu::validate, "菜单编码不能为空");
        menu.setMenuCode("c");
        menu.validate();

        PermissionAddReq perm = new PermissionAddReq();
        // A null perms list is refused; a list with one empty PermissionDto passes and the
        // operator ID defaults to -1.
        refuses(perm::validate, "perms不能为空");
        perm.setPerms(List.of(new PermissionDto()));
        perm.validate();
        assertThat(perm.getOperatorId()).isEqualTo(-1L);
    }

    @Test
    void userRequestsNeedUsersNodeBizAndOperator() {
        UserModReqDto mod = new UserModReqDto();
        mod.setNodeId(2L);
        // An empty user-ID list is refused, so the check covers emptiness and not only null.
        mod.setUserIds(List.of());
        refuses(mod::validate, "需要修改信息的用户id不能为空");
        mod.setUserIds(List.of(5L));
        refuses(mod::validate, "bizId不能为空");
        mod.setBizId(1L);
        refuses(mod::validate, "operatorId不能为空");
        mod.setOperatorId(1L);
        mod.validate();

        UserListReqDto list = new UserListReqDto();
        list.setPageDto(new PageDto());
        refuses(list::validateParams, "bizId不能为空");
        list.setBizId(1L);
        list.setOperatorId(1L);
        // Clearing the page object after the IDs are set shows that missing paging is refused for
        // user lists too.
        list.setPageDto(null);
        refuses(list::validateParams, "pageDto不能为空");
    }
}
