/*
 * Bundles a pass outcome: ticket total, pass count, toast text and pass flag.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

data class PassAtOnceResult(
    val ticketTotal: Int,
    val passCount: Int,
    val toastText: String,
    val isPass: Boolean
)
