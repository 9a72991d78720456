package cn.kinyun.wework.sdk.entity.material;

/**
 * Stand-in for the WeWork SDK's result of a temporary media upload, which no registry serves.
 */
public class UploadMaterialResult {

    private final String mediaId;

    public UploadMaterialResult(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }
}
