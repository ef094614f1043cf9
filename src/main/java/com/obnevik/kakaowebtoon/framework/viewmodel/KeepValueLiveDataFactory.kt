/*
 * Builds a LiveData over a Reactive Streams publisher that queues every non-null value instead of
 * keeping only the latest. postValue records each value before handing it to LiveData's
 * main-thread post. The setValue call that follows ignores its argument, drains the queue to
 * active observers in order, and then resets the held value to null. Values that arrive while no
 * observer is active wait in the queue until onActive schedules a drain.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import network.error.ApiException
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

object KeepValueLiveDataFactory {
    @VisibleForTesting
    var isInTestMode: Boolean = false

    fun <T> fromPublisher(publisher: Publisher<T>): LiveData<T> {
        return KeepValueLiveData(publisher)
    }

    private class KeepValueLiveData<T>(private val publisher: Publisher<T>) :
        LiveData<T>() {
        private val subscriber: PublisherSubscriber = PublisherSubscriber()

        /**
         * Holds values not yet delivered. It is a concurrent queue because onNext may call
         * postValue off the main thread while draining runs on the main thread.
         */
        private val pendingValues: Queue<T?> = ConcurrentLinkedQueue<T?>()

        private var debugLogging = false

        init {
            // In test mode the subscription is deferred until the LiveData becomes active
            if (!isInTestMode) {
                publisher.subscribe(this.subscriber)
            }
        }

        override fun onActive() {
            if (debugLogging) {
                Log.e("KeepValueLiveData", "onActive")
            }
            super.onActive()

            if (isInTestMode) {
                publisher.subscribe(this.subscriber)
            }

            if (!pendingValues.isEmpty()) {
                Handler(Looper.getMainLooper()).post(Runnable { this.drainPendingValues() })
            }
        }

        override fun onInactive() {
            if (debugLogging) {
                Log.e("KeepValueLiveData", "onInactive")
            }
            super.onInactive()
        }

        /**
         * Null values are dropped without being queued. LiveData coalesces posts: if A and B
         * arrive before the pending post runs, only one setValue follows, but the queue still
         * holds both and the drain delivers A and then B.
         */
        override fun postValue(value: T?) {
            if (debugLogging) {
                Log.e("KeepValueLiveData", "postValue : $value")
            }
            if (value != null) {
                pendingValues.offer(value)
                super.postValue(value)
            } else {
                if (debugLogging) {
                    throw ApiException("postValue is null")
                }
            }
        }

        /**
         * LiveData's posted runnable lands here. The passed value is ignored, and the queue
         * decides what observers see.
         */
        override fun setValue(value: T?) {
            if (debugLogging) {
                Log.e("KeepValueLiveData", "setValue : $value")
            }
            drainPendingValues()
        }

        private fun drainPendingValues() {
            // Stops as soon as no observer is active and leaves the rest queued for the next
            // onActive.
            while (!pendingValues.isEmpty() && hasActiveObservers()) {
                val nextValue: T? = pendingValues.poll()
                if (debugLogging) {
                    Log.e("KeepValueLiveData", "setValue nextValue : $nextValue")
                }
                if (nextValue != null) {
                    super.setValue(nextValue)
                } else {
                    if (debugLogging) {
                        throw ApiException("setValue is null")
                    }
                }
            }

            // Reset the held value once the queue has been delivered
            super.setValue(null)
        }

        inner class PublisherSubscriber : AtomicReference<Subscription?>(), Subscriber<T> {
            override fun onSubscribe(s: Subscription) {
                // Only the first subscription is kept. In test mode each onActive subscribes
                // again, and those later subscriptions are cancelled here.
                if (compareAndSet(null, s)) {
                    if (debugLogging) {
                        Log.e("KeepValueLiveData", "onSubscribe request")
                    }
                    // Requests without limit, so the publisher is never throttled and all
                    // buffering is left to the queue.
                    s.request(Long.Companion.MAX_VALUE)
                } else {
                    if (debugLogging) {
                        Log.e("KeepValueLiveData", "onSubscribe cancel")
                    }
                    s.cancel()
                }
            }

            override fun onNext(value: T) {
                if (debugLogging) {
                    Log.e("KeepValueLiveData", "onNext postValue : $value")
                }
                this@KeepValueLiveData.postValue(value)
            }

            override fun onError(ex: kotlin.Throwable) {
                if (debugLogging) {
                    Log.e("KeepValueLiveData", "onError", ex)
                }
                // Any upstream error, including an exception from processUseCase, is rethrown here
                // instead of becoming a value.
                throw kotlin.RuntimeException(
                    "LiveData does not handle errors." +
                            " Errors from publishers should be handled upstream and propagated as state",
                    ex
                )
            }

            override fun onComplete() {
                if (debugLogging) {
                    Log.e("KeepValueLiveData", "onComplete")
                }
            }

            fun cancelSubscription() {
                if (debugLogging) {
                    Log.e("KeepValueLiveData", "cancelSubscription")
                }
                this.get()?.cancel()
            }
        }
    }
}
