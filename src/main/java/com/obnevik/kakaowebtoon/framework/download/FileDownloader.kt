package com.obnevik.kakaowebtoon.framework.download

import io.reactivex.Single as k0_2

/**
 * Implementations download the files of one job.
 */
interface FileDownloader {
    fun fileDownload(job: DownloadController.DownloadJob) : k0_2<Int>
}
