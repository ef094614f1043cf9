/*
 * Shares one fixed-size thread pool and a main-thread handler, so work can be run off the UI
 * thread or on it.
 */
package com.pelnenor.ads

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.max

internal object ThreadHelper {

    private val cpuCount = Runtime.getRuntime().availableProcessors()
    private val poolSize = max(cpuCount, 5)
    /**
     * Core and maximum size are equal (at least 5 threads), so the 30-second keep-alive never
     * shrinks the pool; the bounded queue holds up to 128 waiting tasks.
     */
    private val executor = ThreadPoolExecutor(
        poolSize,
        poolSize,
        30L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(128)
    )
    private val mainHandler = Handler(Looper.getMainLooper())

    fun runOnThreadPool(runnable: Runnable) {
        executor.execute(runnable)
    }

    fun runOnUIThread(runnable: Runnable) {
        val ct = Thread.currentThread()
        val mt = Looper.getMainLooper().thread
        // Runs the task inline when already on the main thread; otherwise it is posted and runs
        // later.
        if (ct === mt) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    fun <T> runOnThreadPool(callable: Callable<T>?): Future<T>? {
        return executor.submit(callable)
    }
}
