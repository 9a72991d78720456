/*
 * Checks DigitalSignatureUtil against an independent JDK SHA1withRSA verifier. One test signs text
 * with a fresh key pair and confirms the signature holds only for that exact text and that the
 * public key can be derived from the private one. The other shows that maps differing only in key
 * order sign identically, because the util signs key-sorted JSON.
 */
package com.baijiayun.duanxunbao.pay.interfaces.utils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.tuple.Pair;
import org.junit.jupiter.api.Test;

class DigitalSignatureUtilTest {

    /**
     * Decodes the Base64 X.509 public key and verifies the UTF-8 bytes, so the util must encode
     * content the same way for a match.
     */
    private static boolean verifies(String content, String sign, String publicKey) throws Exception {
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initVerify(KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decodeBase64(publicKey))));
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return signature.verify(Base64.decodeBase64(sign));
    }

    @Test
    void signsWithPrivateKeyAndVerifiesWithItsPublicKey() throws Exception {
        // Left is the Base64 private key, right the Base64 public key.
        Pair<String, String> keys = DigitalSignatureUtil.getTupleKey();

        String sign = DigitalSignatureUtil.getSha1WithRSASign("amount=100&订单=1", keys.getLeft());

        assertThat(verifies("amount=100&订单=1", sign, keys.getRight())).isTrue();
        // Changing a single digit must break verification.
        assertThat(verifies("amount=101&订单=1", sign, keys.getRight())).isFalse();
        assertThat(DigitalSignatureUtil.calPublicKeyFromPrivateKey(keys.getLeft())).isEqualTo(keys.getRight());
    }

    @Test
    void signsSortedJsonStably() throws Exception {
        Pair<String, String> keys = DigitalSignatureUtil.getTupleKey();
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("z", 1);
        inner.put("a", 2);
        Map<String, Object> first = new LinkedHashMap<>();
        first.put("b", "x");
        first.put("a", inner);
        Map<String, Object> second = new LinkedHashMap<>();
        // Map.of has no fixed iteration order, so only key sorting makes the two maps serialize
        // alike.
        second.put("a", Map.of("a", 2, "z", 1));
        second.put("b", "x");

        String sign = DigitalSignatureUtil.signFromSha1WithRSA(first, keys.getLeft());

        assertThat(DigitalSignatureUtil.signFromSha1WithRSA(second, keys.getLeft())).isEqualTo(sign);
        // The signed text is compact JSON sorted at both levels.
        assertThat(verifies("{\"a\":{\"a\":2,\"z\":1},\"b\":\"x\"}", sign, keys.getRight())).isTrue();
        // An invalid key string surfaces as a RuntimeException with message 签名异常.
        assertThatThrownBy(() -> DigitalSignatureUtil.signFromSha1WithRSA(first, "bm90IGEga2V5"))
                .isInstanceOf(RuntimeException.class).hasMessage("签名异常");
    }
}
