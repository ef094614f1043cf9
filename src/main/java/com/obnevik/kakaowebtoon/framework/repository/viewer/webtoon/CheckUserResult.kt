/*
 * Pay item check result, counted alive only when active and payItemId is positive.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

data class CheckUserResult(
    val payItemId: Long,
    val active: Boolean,
    val duration: String,
    val contentId: String,
    var from: Int = 0,
) {
    val isAlive: Boolean
        get() = active && payItemId > 0L
}
