/*
 * Declares the UI actions a caller can request: show or hide loading, show a timed toast, and show
 * or hide sharing.
 */
package com.obnevik.kakaowebtoon.app.web

interface CommonUiHandler {
    fun doLoading(show: Boolean)
    fun doToast(message: String, duration: Long)
    fun doShare(isShow: Boolean)
}
