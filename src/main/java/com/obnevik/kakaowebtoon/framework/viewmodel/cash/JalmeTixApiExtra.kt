/*
 * Holds one id value, which defaults to -1 when the caller passes none.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.cash

data class JalmeTixApiExtra(
    val id: Long = -1
)
