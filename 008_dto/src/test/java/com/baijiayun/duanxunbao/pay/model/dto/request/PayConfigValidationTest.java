/*
 * Pins the validation of pay configuration requests: group queries, group adds, and the modify
 * request whose rules depend on the channel number passed in. Each step fixes one field and
 * expects the next exact message, so the tests also fix the order of checks. Certificate cases
 * cover the file names each channel requires, stripping of the data-URI prefix and lookup of the
 * Alipay app certificate name.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.junit.jupiter.api.Test;

class PayConfigValidationTest {

    /**
     * Channel numbers as in PayChannelType.
     */
    private static final int WEIXIN = 1;
    private static final int ALIPAY = 2;

    private static void refuses(Runnable validate, String message) {
        assertThatIllegalArgumentException().isThrownBy(validate::run).withMessage(message);
    }

    /**
     * The body carries a data-URI prefix; a successful validate strips it to QUJD.
     */
    private static PayCertBase64Dto cert(String name) {
        PayCertBase64Dto cert = new PayCertBase64Dto();
        cert.setCertName(name);
        cert.setCertBase64("data:application/x-pkcs12;base64,QUJD");
        return cert;
    }

    /**
     * Sets corpId, num and operatorId so each test can vary the rest.
     */
    private static PayConfigModReq mod() {
        PayConfigModReq req = new PayConfigModReq();
        req.setCorpId("corp");
        req.setNum("n1");
        req.setOperatorId(9L);
        return req;
    }

    @Test
    void groupRequestsCheckCorpNameDefaultAndChannels() {
        PayConfigGroupReq query = new PayConfigGroupReq();
        refuses(query::validate, "corpId can not be null");
        query.setCorpId("corp");
        // The query checks corpId, then groupKey.
        refuses(query::validate, "groupKey is null or empty");

        PayConfigGroupAddReq add = new PayConfigGroupAddReq();
        add.setCorpId("corp");
        // 128 characters fail and 127 pass, so the name must be shorter than 128.
        add.setGroupName(StringUtils.repeat('g', 128));
        refuses(add::validate, "groupName不能为空，且长度小于128字符");
        add.setGroupName(StringUtils.repeat('g', 127));
        add.setIsDefault(2);
        refuses(add::validate, "isDefault 不能为空，且取值为0,1");
        add.setIsDefault(0);
        refuses(add::validate, "payCorpAppChannelNums不能为空");
        // A list with a blank element fails even when another entry is valid.
        add.setPayCorpAppChannelNums(List.of("c1", " "));
        refuses(add::validate, "payCorpAppChannelNums有元素为空");
        add.setPayCorpAppChannelNums(List.of("c1"));
        refuses(add::validate, "operatorId is null");
        add.setOperatorId(9L);
        add.validate();
    }

    @Test
    void modNeedsSomethingToChangeAndAWeixinSecretOf32() {
        PayConfigModReq req = mod();
        req.setNum(" ");
        refuses(() -> req.validate(WEIXIN), "num can not be null or empty");
        req.setNum("n1");
        // With num set, at least one of the four changeable fields must be given.
        refuses(() -> req.validate(WEIXIN),
                "mchName and secret and payCert and alipayAppPrivateKey can not be null or empty at same time");
        req.setMchName("shop");
        req.setOperatorId(null);
        // operatorId is checked after that at-least-one rule.
        refuses(() -> req.validate(WEIXIN), "operatorId 不能为空");
        req.setOperatorId(9L);
        req.setSecret(StringUtils.repeat('s', 31));
        refuses(() -> req.validate(WEIXIN), "微信支付秘钥secret为32位数字，请检查");
        // The 32-character rule applies only to WEIXIN; ALIPAY accepts the 31-character secret.
        req.validate(ALIPAY);
        req.setSecret(StringUtils.repeat('s', 32));
        req.validate(WEIXIN);
    }

    @Test
    void weixinCertsMustBeTheThreeNamedFiles() {
        PayConfigModReq req = mod();
        // Wrapped in ArrayList because later steps add to and edit the list.
        req.setPayCerts(new ArrayList<>(List.of(cert("apiclient_cert.p12"), cert("apiclient_cert.pem"))));
        refuses(() -> req.validate(WEIXIN), "微信支付证书有3个文件");
        req.getPayCerts().add(cert("apiclient_key.PEM"));
        // Names match case-sensitively, and the message is just the missing file name.
        refuses(() -> req.validate(WEIXIN), "apiclient_key.pem");
        req.getPayCerts().get(2).setCertName("apiclient_key.pem");
        req.getPayCerts().get(2).setCertBase64(" ");
        refuses(() -> req.validate(WEIXIN), "certBase64不能为空");
        req.getPayCerts().get(2).setCertBase64("QUJD");
        req.validate(WEIXIN);
        // the data-URI prefix is stripped from each cert
        assertThat(req.getPayCerts()).extracting(PayCertBase64Dto::getCertBase64).containsOnly("QUJD");
        assertThat(req.findAlipayAppCert(WEIXIN)).isNull();
    }

    @Test
    void alipayCertsNeedRootPublicAndNumberedAppCert() {
        PayConfigModReq req = mod();
        req.setPayCerts(new ArrayList<>(List.of(cert("alipayRootCert.crt"), cert("alipayCertPublicKey_RSA2.crt"))));
        refuses(() -> req.validate(ALIPAY), "支付宝支付证书有3个文件");
        req.getPayCerts().add(cert("appCertPublicKey_.crt"));
        // The app certificate needs text after the underscore; 2021 is accepted below.
        refuses(() -> req.validate(ALIPAY), "appCertPublicKey_xxxxxx.crt证书文件不存在，请检查");
        req.getPayCerts().get(2).setCertName("appCertPublicKey_2021.crt");
        req.validate(ALIPAY);
        assertThat(req.findAlipayAppCert(ALIPAY)).isEqualTo("appCertPublicKey_2021.crt");
        req.getPayCerts().get(0).setCertName("root.crt");
        // The root certificate is required even when the rest are valid.
        refuses(() -> req.validate(ALIPAY), "alipayRootCert.crt证书文件不存在，请检查");
    }
}
