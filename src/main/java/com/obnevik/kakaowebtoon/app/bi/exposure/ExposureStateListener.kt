package com.obnevik.kakaowebtoon.app.bi.exposure

/**
 * Told when an item of a tracked list comes into view ([isExpose] true) and when it leaves it.
 */
interface ExposureStateListener<T> {
    fun onExposureStateChange(item: T, position: Int, isExpose: Boolean)
}
