/*
 * Cleans the disk cache in the background through WorkManager. doWork hands the worker itself to
 * WebtoonDiskManager's cleanDisk. start and stop use the same unique work name.
 */
package com.obnevik.kakaowebtoon.framework.disk

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * 缓存清理worker
 */
class DiskCleanWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        WebtoonDiskManager.getInstance().cleanDisk(this)

        return Result.success()
    }

    companion object {

        fun start(context: Context) {
            val workRequest = OneTimeWorkRequestBuilder<DiskCleanWorker>()
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                "DiskCleanWorker",
                ExistingWorkPolicy.KEEP,
                workRequest
            )
        }

        fun stop(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork("DiskCleanWorker");
        }
    }
}
