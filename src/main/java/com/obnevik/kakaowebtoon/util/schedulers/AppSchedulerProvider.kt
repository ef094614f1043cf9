/*
 * Supplies the app's RxJava schedulers: computation, io and ui map to the standard ones, while
 * download lazily builds one shared DownloadScheduler.
 */
package com.obnevik.kakaowebtoon.util.schedulers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import io.reactivex.Scheduler

object AppSchedulerProvider : BaseSchedulerProvider {

    private var downloadScheduler: Scheduler? = null

    override fun computation(): Scheduler = Schedulers.computation()

    /**
     * Synchronized so that concurrent first calls create one instance that all callers reuse.
     */
    @Synchronized
    override fun download(): Scheduler = downloadScheduler ?: DownloadScheduler().also { downloadScheduler = it }

    override fun io(): Scheduler = Schedulers.io()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
