/*
 * Declares a single no-argument callback, moreLoading, with no return value.
 */
package com.obnevik.kakaowebtoon.app.menu

interface LoadMoreListener {
    fun moreLoading()
}
