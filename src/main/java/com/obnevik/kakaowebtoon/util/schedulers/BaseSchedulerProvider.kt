/*
 * Contract for getting the RxJava schedulers for computation, download, IO and UI work.
 */
package com.obnevik.kakaowebtoon.util.schedulers

import io.reactivex.Scheduler

interface BaseSchedulerProvider {
    fun computation(): Scheduler
    fun download(): Scheduler
    fun io(): Scheduler
    fun ui(): Scheduler
}
