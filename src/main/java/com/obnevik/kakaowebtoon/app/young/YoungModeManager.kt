/*
 * Keeps one process-wide list of soft-referenced listeners and passes enter and exit notifications
 * to each one still reachable. Registration skips a listener already present by equality. Cleared
 * references are skipped during dispatch but never removed from the list.
 */
package com.obnevik.kakaowebtoon.app.young

import java.lang.ref.SoftReference

object YoungModeManager {
    private val callbacks: MutableList<SoftReference<YoungModeListener>> = mutableListOf()

    fun addOnYoungModeCallback(callback: YoungModeListener) {
        for (softReference in callbacks) {
            if (softReference.get() == callback) {
                return
            }
        }
        callbacks.add(SoftReference(callback))
    }

    fun onEnterYoungMode() {
        for (softReference in callbacks) {
            // A listener reclaimed by the garbage collector yields null and is passed over.
            val callback = softReference.get() ?: continue
            callback.onEnterYoungMode()
        }
    }

    fun onExitYoungMode(childModePasswordStateCode: Int) {
        for (softReference in callbacks) {
            val callback = softReference.get() ?: continue
            callback.onExitYoungMode(childModePasswordStateCode)
        }
    }

    interface YoungModeListener {
        fun onEnterYoungMode()
        fun onExitYoungMode(childModePasswordStateCode: Int)
    }
}
