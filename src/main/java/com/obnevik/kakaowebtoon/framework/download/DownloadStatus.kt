/*
 * States a download can report, from preparing and running to completion, cancellation or a
 * specific failure.
 */
package com.obnevik.kakaowebtoon.framework.download

enum class DownloadStatus {
    PREPARE,
    PROGRESSED,
    CANCELED,
    COMPLETED,
    FAILED,
    PAUSED,
    PENDING,
    RUNNING,
    FILE_PROCESSING,
    STORAGE_ERROR,
    NETWORK_ERROR,
    DOWNLOADMANAGER_ERROR,
    FILE_MOVE_ERROR,
    FILE_EXTRACT_ERROR
}
