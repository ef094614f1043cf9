/*
 * Holds one recommended-content row on the my page, always typed CONTENT_RECOMMEND, and exposes
 * its background image and color through TransitionOriginInfo.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage

import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo

/**
 * The id prefixes contentId with "R", so contentId 42 gives "R42", unlike MyPageTitleViewData,
 * whose id is the bare number.
 */
data class MyPageRecommendContentViewData(
    val contentId: Long,
    val title: String,
    val contentImageUrl: String?,
    val titleImageUrl: String?,
    val bgImageUrl: String?,
    val bgColor: Int,
    val featuredCharacterImageA: String? = null,
    val isAdult: Boolean = false,
    val recommendType: RecommendType,
    val recommendContentId: String? = null,
    val recommendGenreName: String? = null,
    val recommendGenreCode: String? = null,

    val index: Int = 0,
    val torosHashKey : String? = null,
    val impressionId: String? = null,
    val brand: List<ContentBrandData>? = null,

    val currentIndex: Int = 0,

    // 대기무료 여부
    val isSuperWaitForFree: Boolean = false,

    // 실험 코드
    val experimentCode: String? = null,

    val comicsSource: String? = null

) : MyPageViewData(
    type = MyPageItemType.CONTENT_RECOMMEND,
    id = "R${contentId}"
), TransitionOriginInfo {
    /**
     * Always null, so no character image is offered even when featuredCharacterImageA is set.
     */
    override val transitionInfoCharacterImageUrl: String? get() {
        return null
    }

    override val transitionInfoBackgroundImageUrl: String? get() {
        return bgImageUrl
    }

    override val transitionInfoBackgroundColor: Int get() {
        return bgColor
    }

    override val transitionInfoContentId: String get() {
        return contentId.toString()
    }

    /**
     * Returns the same bgColor as transitionInfoBackgroundColor, so both colors always match.
     */
    override val transitionOriginBackgroundColor: Int get() {
        return bgColor
    }
}
