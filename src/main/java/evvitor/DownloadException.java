/*
 * Checked exception for download failures, built from a message, a cause, or both.
 */
package evvitor;

public class DownloadException extends Exception {
    private static final long serialVersionUID = 1L;

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(Throwable cause) {
        super(cause);
    }

    /**
     * Every instance reports itself as retryable, and subclasses may override this.
     */
    public boolean isRetryable() {
        return true; // 默认可重试
    }
}
