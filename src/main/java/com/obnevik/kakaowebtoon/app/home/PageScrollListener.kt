/*
 * Receives pager scroll progress as a fraction and in pixels, plus the direction as isLeft.
 */
package com.obnevik.kakaowebtoon.app.home

interface PageScrollListener {
    fun changePositionOffset(positionOffset: Float, positionOffsetPixels: Int, isLeft: Boolean)
}
