/*
 * Sends one templated SMS through the Aliyun dysmsapi client, using the access key pair given to
 * the constructor.
 */
package com.baijiayun.duanxunbao.common.sms;

import com.aliyun.dysmsapi20170525.Client;
import com.aliyun.dysmsapi20170525.models.SendSmsRequest;
import com.aliyun.dysmsapi20170525.models.SendSmsResponse;
import com.aliyun.teaopenapi.models.Config;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AliyunSms {

    private static final Logger log = LoggerFactory.getLogger(AliyunSms.class);

    private final String accessKeyId;
    private final String accessKeySecret;

    public AliyunSms(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }


    public boolean sendSms(String phoneNumber, String signName, String templateCode, String param) {
        log.info("sendSms,phoneNumber:{},signName:{},templateCode:{},param:{}", phoneNumber, signName, templateCode, param);
        try {
            Config config = new Config();
            config.accessKeyId = this.accessKeyId;
            config.accessKeySecret = this.accessKeySecret;
            // A new client is built on each call from the stored credentials, and nothing is kept
            // between sends.
            Client client = new Client(config);
            SendSmsRequest sendReq = new SendSmsRequest()
                    .setPhoneNumbers(phoneNumber)
                    .setSignName(signName)
                    .setTemplateCode(templateCode)
                    .setTemplateParam(param);
            SendSmsResponse response = client.sendSms(sendReq);
            log.info("phoneNumber:{},response:{}", phoneNumber, response);
            // Success means the response body code equals "OK". Any other code returns false after
            // the full response has been logged.
            return "OK".equals(response.body.code);
        } catch (Exception ex) {
            // Any exception, whether from building the client or from the call, is logged and
            // reported as false, so callers never see an exception.
            log.error("发送短信发生异常:", ex);
            return false;
        }
    }
}
