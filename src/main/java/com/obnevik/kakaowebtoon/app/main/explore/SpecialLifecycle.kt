/*
 * Lifecycle registry that can hold back resume events. While flag is true, ON_RESUME is dropped
 * and never reaches observers. All other events pass through, and any exception raised during
 * dispatch is printed and swallowed.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * 发现页需要特殊处理生命周期
 */
class SpecialLifecycle(provider: LifecycleOwner): LifecycleRegistry(provider) {

    var flag = false

    override fun handleLifecycleEvent(event: Lifecycle.Event) {
        try {
            flag.takeIf { f -> f == true && event == Lifecycle.Event.ON_RESUME }?.apply {
                return
            }
            super.handleLifecycleEvent(event)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
