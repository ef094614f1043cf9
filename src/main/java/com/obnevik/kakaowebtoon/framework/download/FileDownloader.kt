/*
 * Contract for downloading a job's files; the returned Single emits one Int.
 */
package com.obnevik.kakaowebtoon.framework.download

import io.reactivex.Single

interface FileDownloader {
    fun fileDownload(job: DownloadController.DownloadJob) : Single<Int>
}
