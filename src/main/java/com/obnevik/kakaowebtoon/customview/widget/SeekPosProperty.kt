/*
 * Property delegate behind ScrollableAliveView.seekPos that turns each assignment into a
 * MediaPlayer seek while the view's scrollActive is true.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.util.Log
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SeekPosProperty(
    private val defaultValue: Float,
    initialValue: Float,
    private val view: ScrollableAliveView)
    : ObservableProperty<Float>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        if (view.scrollActive) {
            if (view.debugEnabled) {
                Log.e("ScrollableAliveView",
                "seekPos : ${view.seekPos}, old : $oldValue, new : $newValue")
            }

            try {
                // The float time in milliseconds is truncated to Int; an IllegalStateException
                // from seekTo in an unready player state is ignored.
                view.mPlayer?.seekTo(view.seekPos.toInt())
            } catch (e: IllegalStateException) {
            }
        }
    }

}
