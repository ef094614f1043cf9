/*
 * Handler bound to the given looper that sets the fragment's auto-scroll flag for every message,
 * whatever its contents.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import android.os.Handler
import android.os.Looper
import android.os.Message

class FlagHandler internal constructor(
    private val fragment: ViewerManagerFragment,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        fragment.isAutoScroll = true
    }
}
