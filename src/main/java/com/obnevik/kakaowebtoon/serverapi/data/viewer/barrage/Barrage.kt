/*
 * Describes one barrage entry with id, text, like count, liked and author flags; every field is
 * nullable.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer.barrage

import androidx.annotation.Keep

@Keep
data class Barrage(
        val id: Long?,
        val content: String?,
        val likeCount: Int?,
        val liked: Boolean?,
        val isAuthor: Boolean?
)
