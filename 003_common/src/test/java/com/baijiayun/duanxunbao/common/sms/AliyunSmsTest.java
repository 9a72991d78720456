package com.baijiayun.duanxunbao.common.sms;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.StubHttpServer;

/**
 * The SDK calls its default endpoint over HTTPS; the test hosts file maps that host to this machine, where
 * the stand-in answers with a certificate this JVM is told to trust.
 */
class AliyunSmsTest {

    private static final String HOST = "dysmsapi.aliyuncs.com";
    private static final String PASSWORD = "gateway";

    @TempDir
    static Path dir;

    private static StubHttpServer gateway;

    @BeforeAll
    static void startGateway() throws Exception {
        File keyStore = dir.resolve("gateway.p12").toFile();
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "gateway", "-keyalg", "RSA", "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST,
                "-validity", "2", "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", PASSWORD)
                .inheritIO().start();
        assertThat(keytool.waitFor()).isZero();
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        gateway = StubHttpServer.startHttps(443, keyStore, PASSWORD.toCharArray());
    }

    @AfterAll
    static void stopGateway() {
        gateway.close();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
    }

    @Test
    void sendsAndIsTrueOnlyWhenTheGatewayAnswersOk() {
        AliyunSms sms = new AliyunSms("key-id", "key-secret");
        gateway.answer("/", "{\"Code\":\"OK\",\"Message\":\"OK\",\"BizId\":\"b1\",\"RequestId\":\"r1\"}");
        assertThat(sms.sendSms("13800000000", "sign", "SMS_1", "{\"code\":\"1234\"}")).isTrue();
        StubHttpServer.Request sent = gateway.last("/");
        assertThat(sent.header("x-acs-action")).isEqualTo("SendSms");
        assertThat(sent.header("Authorization")).contains("Credential=key-id");
        assertThat(sent.query).contains("PhoneNumbers=13800000000", "TemplateCode=SMS_1", "SignName=sign",
                "TemplateParam=%7B%22code%22%3A%221234%22%7D");

        gateway.answer("/", "{\"Code\":\"isv.BUSINESS_LIMIT_CONTROL\",\"Message\":\"limit\",\"RequestId\":\"r2\"}");
        assertThat(sms.sendSms("13800000000", "sign", "SMS_1", "{}")).isFalse();
        gateway.fail("/", 500);
        assertThat(sms.sendSms("13800000000", "sign", "SMS_1", "{}")).isFalse();
    }
}
