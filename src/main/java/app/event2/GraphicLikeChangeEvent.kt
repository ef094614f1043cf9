/*
 * Pairs an item id with its LikeStatus; data class equality compares both fields.
 */
package app.event2

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus

data class GraphicLikeChangeEvent(
        val id : Long,
        val likeStatus : LikeStatus
)
