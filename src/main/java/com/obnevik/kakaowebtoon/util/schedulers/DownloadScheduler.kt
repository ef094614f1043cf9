package com.obnevik.kakaowebtoon.util.schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * The scheduler that episode downloads run on: a pool of its own, so files fetched in bulk do
 * not hold up the io scheduler that the screens' requests use. DownloadController runs at most 5
 * downloads at once, one thread each.
 */
class DownloadScheduler : Scheduler() {

    private val delegate: Scheduler = Schedulers.from(
        Executors.newFixedThreadPool(5, object : ThreadFactory {
            private val count = AtomicInteger()
            override fun newThread(r: Runnable): Thread =
                Thread(r, "episode-download-${count.incrementAndGet()}").apply { isDaemon = true }
        })
    )

    override fun createWorker(): Worker = delegate.createWorker()
}
