package cn.kinyun.wework.sdk.exception;

/**
 * Stand-in for the WeWork SDK's checked exception of this name, which no registry serves: an error
 * reported by WeWork.
 */
public class WeworkException extends Exception {
    private static final long serialVersionUID = 1L;

    public WeworkException(String message) {
        super(message);
    }
}
