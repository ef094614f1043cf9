/*
 * Callbacks for playback start and end, carrying looping, finished and index state.
 */
package com.obnevik.kakaowebtoon.app.widget

interface PlayListener {
    fun onPlayStart(isLooping: Boolean)
    fun onPlayEnd(isFinished: Boolean, index: Int, isLooping: Boolean)
}
