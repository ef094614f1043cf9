/*
 * Wraps another scheduler provider and forwards each request to it unchanged, using
 * AppSchedulerProvider when the wrapped provider is null.
 */
package com.obnevik.kakaowebtoon.util.schedulers

import io.reactivex.Scheduler

import app.util.LazyArgValue

class DelegatingSchedulerProvider(delegate: BaseSchedulerProvider? = null) : BaseSchedulerProvider {

    /**
     * A null argument resolves here, so every call goes to a non-null provider.
     */
    private val delegate: BaseSchedulerProvider = delegate ?: AppSchedulerProvider

    override fun computation(): Scheduler = delegate.computation()

    override fun download(): Scheduler = delegate.download()

    override fun io(): Scheduler = delegate.io()

    override fun ui(): Scheduler = delegate.ui()

    /**
     * The companion extends LazyArgValue, with the constructor reference as its factory.
     */
    companion object : LazyArgValue<DelegatingSchedulerProvider, BaseSchedulerProvider>(::DelegatingSchedulerProvider)
}
