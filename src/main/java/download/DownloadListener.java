/*
 * Callbacks reporting a download's life cycle, from start through connection and progress to
 * completion, pause, cancel or failure.
 */
package download;

public interface DownloadListener {

    void onStarted();

    void onPaused();

    void onCanceled();

    void onConnecting();

    void onConnected(long totalSize, boolean isPartialDownload);

    void onProgress(long filesize, long downloadedSize, int progress);

    void onCompleted();

    void onFailed(DownloadError downloadError);
}
