package cn.kinyun.wework.sdk.api;

import cn.kinyun.wework.sdk.entity.material.UploadMaterialResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Stand-in for the WeWork SDK's media API, which no registry serves. uploadMaterial does not reach
 * WeWork: it reads the file and answers a media id derived from the media type and the file's
 * content, so the same file of the same type always gets the same id.
 */
public class WwMaterialApi {

    public UploadMaterialResult uploadMaterial(String accessToken, String type, File file) throws IOException {
        byte[] content = Files.readAllBytes(file.toPath());
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(String.valueOf(type).getBytes());
            return new UploadMaterialResult(type + "_" + HexFormat.of().formatHex(digest.digest(content)));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
