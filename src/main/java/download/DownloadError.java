/*
 * Describes a failed download by a public error code, an internal error code and a message.
 */
package download;

public interface DownloadError {

    int getErrorCode();

    int getInternalErrorCode();

    String getErrorMsg();
}
