/*
 * Receives the pre-start, start and end events of the side-by-side view's video. For each one it
 * writes an error-level log tagged test, but only when the view's DEBUG flag is set, and otherwise
 * does nothing.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.util.Log
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView

class VideoStateListener(private val view: SideBySideView) : SideBySideView.VideoControlListener {
    override fun onVideoEnded() {
        if (view.DEBUG) {
            Log.e("test","onVideoEnded")
        }
    }

    override fun onVideoPreStart() {
        if (view.DEBUG) {
            Log.e("test","onVideoPreStart")
        }
    }

    override fun onVideoStarted() {
        if (view.DEBUG) {
            Log.e("test","onVideoStarted")
        }
    }

}
