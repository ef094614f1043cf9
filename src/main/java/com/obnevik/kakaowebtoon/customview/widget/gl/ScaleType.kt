/*
 * Source-only annotation marking Int values that choose how AlphaMovieView scales its video; its
 * constants are the allowed values, and the chosen one reaches the renderer together with the
 * video size.
 */
package com.obnevik.kakaowebtoon.customview.widget.gl

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ScaleType {
    companion object {
        const val FIT_WIDTH : Int = 0
        const val FIT_HEIGHT: Int = 1
        const val FIT_WIDTH_CENTER: Int = 2
        const val FIT_WIDTH_TOP: Int = 3
    }
}
