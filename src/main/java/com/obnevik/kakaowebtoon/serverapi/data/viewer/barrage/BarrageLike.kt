/*
 * Pairs an entry id with its like count; either may be null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer.barrage

import androidx.annotation.Keep

@Keep
data class BarrageLike(
        val id: Long?,
        val likeCount: Int?
)
