/*
 * Reads a content id from a possibly null my-page item without the caller checking its subtype.
 */
package app.mypage

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageEpisodeViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageRecommendContentViewData

fun MyPageViewData?.getSafeContentId(): Long {
    // A null receiver or any other subtype gives 0L.
    return when (this) {
        is MyPageContentViewData -> this.contentId
        is MyPageRecommendContentViewData -> this.contentId
        is MyPageEpisodeViewData -> this.contentId
        else -> null
    } ?: 0L
}
