/*
 * Outcome of a download's final file step: complete, or a move or extract failure.
 */
package com.obnevik.kakaowebtoon.framework.download

enum class DownloadResult {
    COMPLETE,
    MOVE_ERROR,
    EXTRACT_ERROR
}
