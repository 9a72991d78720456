/*
 * Declares the operations for managing SCRM pay configuration: listing configurations in two
 * response shapes, adding and modifying them, switching them on or off, and editing, deleting and
 * querying configuration groups and their items. Two lookups supply a default group key and
 * default group items from a base request. The single-object setConfig is deprecated in favour of
 * these finer-grained calls.
 */
package com.baijiayun.duanxunbao.pay.interfaces.service;

import com.baijiayun.duanxunbao.pay.model.dto.request.PayConfigAddReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.PayConfigBaseReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.PayConfigGroupAddReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.PayConfigGroupQuery;
import com.baijiayun.duanxunbao.pay.model.dto.request.PayConfigGroupReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.PayConfigListReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.PayConfigModReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.PayConfigSwitchReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.ScrmPayConfigDto;
import com.baijiayun.duanxunbao.pay.model.dto.response.PayConfigGroupDtoResp;
import com.baijiayun.duanxunbao.pay.model.dto.response.PayConfigGroupItem;
import com.baijiayun.duanxunbao.pay.model.dto.response.PayConfigGroupItemResp;
import com.baijiayun.duanxunbao.pay.model.dto.response.PayConfigListResp;
import com.baijiayun.duanxunbao.pay.model.dto.response.PayConfigPlainListResp;

import java.util.List;

public interface ScrmPayConfigService {

    /**
     * 设置SCRM支付相关的配置文件，例如私钥、客户等信息
     */
    @Deprecated
    String setConfig(ScrmPayConfigDto config);

    /**
     * Takes the same PayConfigListReq as queryConfigPlainList; the two differ only in the response
     * type they return.
     */
    PayConfigListResp queryConfigList(PayConfigListReq req);

    PayConfigPlainListResp queryConfigPlainList(PayConfigListReq req);

    /**
     * Returns nothing, so a caller that needs the stored result must read it back through one of
     * the query methods.
     */
    void addConfig(PayConfigAddReq req);

    void modConfig(PayConfigModReq req);

    void switchEnable(PayConfigSwitchReq req);

    /**
     * Group writes take a PayConfigGroupAddReq, while deletion and item lookup share the narrower
     * PayConfigGroupReq.
     */
    void editConfigGroup(PayConfigGroupAddReq req);

    void deleteConfigGroup(PayConfigGroupReq req);

    PayConfigGroupDtoResp queryConfigGroup(PayConfigGroupQuery req);

    /**
     * Group items come wrapped in a response object here, whereas queryDefaultConfigGroupItems
     * below returns a bare list keyed by a PayConfigBaseReq.
     */
    PayConfigGroupItemResp queryConfigGroupItems(PayConfigGroupReq req);

    /**
     * 找一些合适的默认值
     */
    List<PayConfigGroupItem> queryDefaultConfigGroupItems(PayConfigBaseReq req);

    /**
     * 找一个合适的默认GroupKey
     */
    String getDefaultGroupKey(PayConfigBaseReq req);

}
