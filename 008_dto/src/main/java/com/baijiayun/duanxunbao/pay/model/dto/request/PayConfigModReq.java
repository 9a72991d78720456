/*
 * Validates a request that changes a merchant's pay configuration, applying WeChat Pay or Alipay
 * rules according to the channel's service code. validate runs the parent's checks first. It then
 * requires a merchant number, an operator and at least one changed credential, and checks the
 * secret length and the uploaded certificate names per channel. findAlipayAppCert is meant for use
 * after validate has accepted the certificates.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import com.baijiayun.duanxunbao.pay.model.enums.PayChannelCode;
import com.baijiayun.duanxunbao.pay.model.enums.PayChannelType;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@Data
@EqualsAndHashCode(callSuper = false)
public class PayConfigModReq extends PayConfigBaseReq implements Serializable {

    /**
     * 商户标识
     */
    private String num;

    /**
     * 商户名字
     */
    private String mchName;

    /**
     * 商户密钥-微信支付
     */
    private String secret;

    /**
     * 支付宝应用私钥
     */
    private String alipayAppPrivateKey;

    /**
     * 支付证书
     */
    private List<PayCertBase64Dto> payCerts;

    /**
     * 管理员id
     */
    private Long operatorId;

    /**
     * File names that a WeChat Pay certificate upload must contain, all three of them.
     */
    private static final Set<String> WEIXIN_CERT_NAMES = Sets.newHashSet(
            "apiclient_cert.p12", "apiclient_cert.pem", "apiclient_key.pem"
    );

    /**
     * Fixed Alipay certificate names; the third required file has a variable name,
     * appCertPublicKey_ plus digits, and is matched by pattern instead.
     */
    private static final Set<String> ALIPAY_CERT_NAMES = Sets.newHashSet("alipayCertPublicKey_RSA2.crt", "alipayRootCert.crt");

    public void validate(Integer payChannelType) {
        super.validate();

        Preconditions.checkArgument(StringUtils.isNotBlank(this.num), "num can not be null or empty");
        // At least one of name, secret, certificates or private key must carry a value, otherwise
        // the request changes nothing.
        Preconditions.checkArgument(StringUtils.isNotBlank(this.mchName) ||
                StringUtils.isNotBlank(this.secret) || !CollectionUtils.isEmpty(this.payCerts) ||
                StringUtils.isNotBlank(this.alipayAppPrivateKey), "mchName and secret and payCert and alipayAppPrivateKey can not be null or empty at same time");

        Preconditions.checkArgument(Objects.nonNull(operatorId), "operatorId 不能为空");

        // The 32-character rule applies only to a non-blank secret on a channel whose service code
        // is WeChat Pay; other channels accept any length.
        if (StringUtils.isNotBlank(this.secret) && Objects.equals(PayChannelType.get(payChannelType).getServiceCode(),
                PayChannelCode.PAY_CHANNEL_CODE_WEIXIN.getValue())) {
            Preconditions.checkArgument(StringUtils.length(this.secret) == 32, "微信支付秘钥secret为32位数字，请检查");
        }

        if (StringUtils.isNotBlank(alipayAppPrivateKey) && Objects.equals(PayChannelType.get(payChannelType).getServiceCode(),
                PayChannelCode.PAY_CHANNEL_CODE_ALIPAY.getValue())) {
            Preconditions.checkArgument(StringUtils.isNotBlank(alipayAppPrivateKey), "alipayAppPrivateKey不能为空");
        }
        if(CollectionUtils.isNotEmpty(payCerts)){
            if(Objects.equals(PayChannelType.get(payChannelType).getServiceCode(),
                    PayChannelCode.PAY_CHANNEL_CODE_WEIXIN.getValue())){
                // Exactly three files per upload on either channel; the name checks below decide
                // which three are accepted.
                Preconditions.checkArgument(CollectionUtils.size(payCerts) == 3, "微信支付证书有3个文件");
            }else if(Objects.equals(PayChannelType.get(payChannelType).getServiceCode(),
                    PayChannelCode.PAY_CHANNEL_CODE_ALIPAY.getValue())){
                Preconditions.checkArgument(CollectionUtils.size(payCerts) == 3, "支付宝支付证书有3个文件");
            }

            for(PayCertBase64Dto payCert:payCerts){
                payCert.validate();
            }

            if(PayChannelType.get(payChannelType).getServiceCode().equals(PayChannelCode.PAY_CHANNEL_CODE_ALIPAY.getValue())){
                // Collectors.toMap fails with IllegalStateException if two uploaded files share a
                // name, so duplicate names stop validation here.
                Map<String,PayCertBase64Dto> fileName2Dto = payCerts.stream().collect(Collectors.toMap(cert->cert.getCertName(), Function.identity()));
                StringBuilder stringBuilder = new StringBuilder();
                for(String alipayCertName:ALIPAY_CERT_NAMES){
                    PayCertBase64Dto dto = fileName2Dto.get(alipayCertName);
                    if(Objects.isNull(dto)){
                        stringBuilder.append(alipayCertName).append(",");
                    }
                }
                boolean findAppCertPublicKey = false;
                for(PayCertBase64Dto payCert:payCerts){
                    // matches needs the whole name to fit, so appCertPublicKey_2088.crt passes
                    // while appCertPublicKey_.crt or a name with a prefix does not.
                    if(payCert.getCertName().matches("appCertPublicKey_\\d+\\.crt")){
                        findAppCertPublicKey = true;
                    }
                }
                if(!findAppCertPublicKey){
                    stringBuilder.append("appCertPublicKey_xxxxxx.crt").append(",");
                }
                // Example: uploading alipayRootCert.crt, appCertPublicKey_1.crt and a misnamed
                // file leaves the builder as alipayCertPublicKey_RSA2.crt followed by a comma, so
                // the comma is cut and the not-found suffix appended; the HashSet's iteration
                // order sets the order of names in the message.
                String errorMsg = "";
                if(StringUtils.isNotBlank(stringBuilder.toString())){
                    errorMsg = stringBuilder.substring(0, stringBuilder.length() - 1);
                    errorMsg = errorMsg + "证书文件不存在，请检查";
                }
                Preconditions.checkArgument(StringUtils.isEmpty(errorMsg), errorMsg);
            }

            if(PayChannelType.get(payChannelType).getServiceCode().equals(PayChannelCode.PAY_CHANNEL_CODE_WEIXIN.getValue())){
                Set<String> fileNames = payCerts.stream().map(cert->cert.getCertName()).collect(Collectors.toSet());

                // subtract keeps the required WeChat names absent from the upload; extra names in
                // the upload are not reported here.
                Collection<String> notMatchFileNames = CollectionUtils.subtract(WEIXIN_CERT_NAMES,fileNames);

                if(CollectionUtils.isNotEmpty(notMatchFileNames)){
                    StringBuilder stringBuilder = new StringBuilder();
                    for(String notMatchFileName:notMatchFileNames){
                        stringBuilder.append(notMatchFileName).append(",");
                    }
                    String errorMsg = stringBuilder.substring(0,stringBuilder.length()-1);
                    // errorMsg holds at least one name at this point, so this check always throws,
                    // using the missing names as the message.
                    Preconditions.checkArgument(StringUtils.isEmpty(errorMsg), errorMsg);
                }
            }
        }
    }

    /**
     * Returns the last uploaded name matching the app certificate pattern, or null when the
     * channel is not Alipay or nothing matches; payCerts must be non-null for Alipay channels,
     * since the loop iterates it directly.
     */
    public String findAlipayAppCert(Integer payChannelType){
        String appCertName = null;
        if(PayChannelType.get(payChannelType).getServiceCode().equals(PayChannelCode.PAY_CHANNEL_CODE_ALIPAY.getValue())){
            for(PayCertBase64Dto payCert:payCerts){
                if(payCert.getCertName().matches("appCertPublicKey_\\d+\\.crt")){
                    appCertName = payCert.getCertName();
                }
            }
        }
        return appCertName;
    }

}
