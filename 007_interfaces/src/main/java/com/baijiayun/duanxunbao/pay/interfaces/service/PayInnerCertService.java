package com.baijiayun.duanxunbao.pay.interfaces.service;

import com.baijiayun.duanxunbao.pay.model.dto.request.CertValidReq;
import com.baijiayun.duanxunbao.pay.model.dto.response.BaseResponse;
import com.baijiayun.duanxunbao.pay.model.dto.response.CertResponse;

/**
 * 安全文件相关的服务
 */
public interface PayInnerCertService {

    /**
     * 对私钥进行签名，然后用SCRM自己的公钥进行解密
     * @return 对私钥进行签名上传，返回自己的公钥密文
     */
    BaseResponse<CertResponse> queryCurrentCert();

    /**
     * 验证证书是否正确
     * @return 验证正确返回true，(如果是调试环境，那么返回true也说明服务器可连接)
     */
    BaseResponse<Boolean> certValid(CertValidReq validReq);

    /**
     * 根据商家主体名称查找到spCode
     * @param companyName 商家主体名称
     * @return spCode
     */
    BaseResponse<String> queryAppId(String companyName);
}
