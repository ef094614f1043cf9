/*
 * States an episode or alive item can show in the download list.
 */
package app.content

/**
 * 다운로드 상태값.
 */
enum class DownloadStatus {
    NOT_PURCHASED,
    DOWNLOADABLE,
    AWAITING_DOWNLOAD,
    NOW_DOWNLOADING,
    FILE_PROCESSING,
    FILE_EXTRACT_ERROR,
    DOWNLOAD_FINISHED,
    DOWNLOAD_FAILED,
    DOWNLOAD_STOP
}
