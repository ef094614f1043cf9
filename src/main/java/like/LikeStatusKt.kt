package like

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus

/** True when the post is liked; a missing status counts as not liked. */
fun LikeStatus?.isLiked(): Boolean = this == LikeStatus.LIKED
