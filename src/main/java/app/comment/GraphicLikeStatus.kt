/*
 * Small helpers that map like status and media type onto like toggling, like counts and BI item
 * types.
 */
package app.comment

import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicMediaType
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus

val LikeStatus.isLiked: Boolean get() = this == LikeStatus.LIKED

/**
 * Every status other than LIKED flips to LIKED.
 */
fun LikeStatus.reverse(): LikeStatus = if (this == LikeStatus.LIKED) LikeStatus.NORMAL else LikeStatus.LIKED

/**
 * Null and all non-video types map to TYPE_IMAGE_TEXT.
 */
fun GraphicMediaType?.toBiItemType(): ItemType {
    return if (this == GraphicMediaType.VIDEO) {
        ItemType.TYPE_IMAGE_VIDEO
    } else {
        ItemType.TYPE_IMAGE_TEXT
    }
}

/**
 * likeStatus is read as the new status: 10 with LIKED gives 11, and 10 with any other status gives
 * 9.
 */
fun Long.updateLikeCount(likeStatus: LikeStatus): Long = if (likeStatus.isLiked) {
    this + 1
} else {
    this - 1
}
