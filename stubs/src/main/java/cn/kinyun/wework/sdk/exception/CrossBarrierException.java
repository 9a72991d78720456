package cn.kinyun.wework.sdk.exception;

/**
 * Stand-in for the WeWork SDK's checked exception of this name, which no registry serves: a call
 * that crosses a corp's data barrier.
 */
public class CrossBarrierException extends Exception {
    private static final long serialVersionUID = 1L;

    public CrossBarrierException(String message) {
        super(message);
    }
}
