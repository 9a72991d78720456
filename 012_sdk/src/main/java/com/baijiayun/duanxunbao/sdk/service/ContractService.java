package com.baijiayun.duanxunbao.sdk.service;

import com.baijiayun.duanxunbao.sdk.dto.req.ContractAutoSignAuthReq;
import com.baijiayun.duanxunbao.sdk.dto.req.ContractCorpCertInfoReq;
import com.baijiayun.duanxunbao.sdk.dto.req.ContractCustomerSignReq;
import com.baijiayun.duanxunbao.sdk.dto.req.ContractFullUrlReq;
import com.baijiayun.duanxunbao.sdk.dto.req.ContractGenerateReq;
import com.baijiayun.duanxunbao.sdk.dto.req.ContractOpenReq;
import com.baijiayun.duanxunbao.sdk.dto.req.ContractPersonInfoReq;
import com.baijiayun.duanxunbao.sdk.dto.req.ContractRegisterReq;
import com.baijiayun.duanxunbao.sdk.dto.req.ContractSignReq;
import com.baijiayun.duanxunbao.sdk.dto.req.ContractTemplateEditReq;
import com.baijiayun.duanxunbao.sdk.dto.req.ContractTemplateKeyReq;
import com.baijiayun.duanxunbao.sdk.dto.req.ContractTemplateUploadReq;
import com.baijiayun.duanxunbao.sdk.dto.req.ContractVerifyUrlReq;
import com.baijiayun.duanxunbao.sdk.dto.resp.ContractAutoSignAuthResp;
import com.baijiayun.duanxunbao.sdk.dto.resp.ContractGenerateResp;
import com.baijiayun.duanxunbao.sdk.dto.resp.ContractSignResp;
import com.baijiayun.duanxunbao.sdk.dto.resp.ContractTemplateKeyResp;

import java.util.List;

/**
 * 电子合同接口
 */
public interface ContractService {

    /**
     * 合同签署
     */
    ContractSignResp sign(String account, String token, ContractSignReq contractSignReq);

    /**
     * 合同生成
     */
    ContractGenerateResp generate(String account, String token, ContractGenerateReq contractGenerateReq);

    /**
     * 获取fdd pdf模板编号
     */
    List<ContractTemplateKeyResp> getFddTemplateKeys(String account, String token, ContractTemplateKeyReq contractTemplateKeyReq);
    /**
     * 自动签署认证
     */
    ContractAutoSignAuthResp autoSignAuthorize(String account, String token, ContractAutoSignAuthReq contractAutoSignAuthReq);

    /**
     * 获取企业认证信息
     */
    Object corpVerifyInfo(String account, String token, ContractCorpCertInfoReq contractCorpCertInfoReq);

    /**
     * 个人客户创建自定义签名
     */
    Object createCustomSignatureAndGetImgUrl(String account, String token, ContractCustomerSignReq contractCustomerSignReq);

    /**
     * 获取合同模板在线编辑链接
     */
    Object contractOnlineEditUrl(String account, String token, ContractTemplateEditReq contractTemplateEditReq);

    /**
     * 合同开通状态
     */
    Object contractOpen(String account, String token, ContractOpenReq contractOpenReq);

    /**
     * 获取oos的完整链接防盗链
     */
    Object contractFullUrl(String account, String token, ContractFullUrlReq contractFullUrlReq);

    /**
     * 个人实名认证信息校验
     */
    Object contractPersonCertInfo(String account, String token, ContractPersonInfoReq contractPersonInfoReq);
    /**
     * 法大大账户注册
     */
    Object contractRegister(String account, String token, ContractRegisterReq contractRegisterReq);
    /**
     * 上传模版文件
     */
    Object contractTemplateUpload(String account, String token, ContractTemplateUploadReq contractTemplateUploadReq);
    /**
     * 个人法大大注册后跳转url
     */
    Object contractVerifyUrl(String account, String token, ContractVerifyUrlReq contractVerifyUrlReq);
}
