/*
 * Generates 2048-bit RSA key pairs, signs text with SHA1withRSA, and derives a public key from a
 * private key, with keys and signatures passed around as Base64 strings. signFromSha1WithRSA first
 * turns an object into key-sorted JSON through JsonSortUtil.sortBy, then delegates to
 * getSha1WithRSASign. getTupleKey builds on getKeyPair and encodes both halves. All methods are
 * static and share only the algorithm constants.
 */
package com.baijiayun.duanxunbao.pay.interfaces.utils;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数字签名的内容
 */
public class DigitalSignatureUtil {
    private static final Logger log = LoggerFactory.getLogger(DigitalSignatureUtil.class);
    private static final String KEY_ALGORITHM = "RSA";
    /**
     * A verifier must use the same algorithm over the identical UTF-8 bytes, or the signature will
     * not check.
     */
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";
    /**
     * Applies only to newly generated pairs; parsing and signing accept keys of any size.
     */
    private static final Integer RSA_SIZE = 2048;

    private DigitalSignatureUtil() {
    }

    /**
     * 创建公钥和私钥
     */
    public static KeyPair getKeyPair() throws Exception {
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(KEY_ALGORITHM);
        keyGen.initialize(RSA_SIZE);
        return keyGen.generateKeyPair();
    }

    /**
     * 获取PrivateKey和对应的PublicKey到Base64（string字符串Pair格式）
     */
    public static Pair<String, String> getTupleKey() throws Exception {
        KeyPair keyPair = getKeyPair();
        // The private half is PKCS#8 DER and the public half X.509 DER; the pair's left element is
        // the private key and its right element the public key.
        String privateKey = Base64.encodeBase64String(keyPair.getPrivate().getEncoded());
        String publicKey = Base64.encodeBase64String(keyPair.getPublic().getEncoded());
        return new ImmutablePair<>(privateKey, publicKey);
    }

    /**
     * 使用私钥对参数按照Json key排序后进行签名，并返回Base64
     */
    public static String signFromSha1WithRSA(Object obj, String privateKey){
        try{
            // Sorting JSON keys makes the signed text independent of field order, so signer and
            // verifier build the same bytes.
            return getSha1WithRSASign(JsonSortUtil.sortBy(obj), privateKey);
        }catch (Exception e){
            throw new RuntimeException("签名异常", e);
        }
    }

    /**
     * 使用私钥对文本进行签名
     */
    public static String getSha1WithRSASign(String content, String privateKey) throws Exception{
        // Must be Base64 of PKCS#8 DER, as produced by getTupleKey; otherwise generatePrivate
        // throws.
        byte[] privateKeyBytes = Base64.decodeBase64(privateKey);
        // A fixed charset keeps the signed bytes independent of the platform default encoding.
        byte[] contentBytes = content.getBytes("utf-8");

        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initSign(keyFactory.generatePrivate(pkcs8EncodedKeySpec));
        signature.update(contentBytes);
        // The signature is as long as the modulus: 256 bytes for a 2048-bit key, which Base64
        // turns into 344 characters.
        byte[] signs = signature.sign();
        return Base64.encodeBase64String(signs);
    }

    /**
     * 根据私钥计算出公钥的内容
     */
    public static String calPublicKeyFromPrivateKey(String privateKey) throws Exception{
        byte[] privateKeyBytes = Base64.decodeBase64(privateKey);
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey parsedPrivateKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);

        KeyFactory kf = KeyFactory.getInstance(KEY_ALGORITHM);
        // Converting to RSAPrivateKeySpec exposes the modulus, which is the only private-key value
        // the public key needs here.
        RSAPrivateKeySpec priv = kf.getKeySpec(parsedPrivateKey, RSAPrivateKeySpec.class);
        // 公钥指数固定为 65537
        RSAPublicKeySpec keySpec = new RSAPublicKeySpec(priv.getModulus(), RSAKeyGenParameterSpec.F4);

        // Matches the real public key only if the pair was created with exponent 65537.
        PublicKey publicKey = kf.generatePublic(keySpec);
        return Base64.encodeBase64String(publicKey.getEncoded());
    }

}
