/*
 * Video row holding a list of videos, empty by default, always keyed by VIDEO_ID.
 */
package app.home

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData

data class HomeInfoVideoViewData(
    val videoList: List<VideoData> = emptyList()
) : HomeInfoViewData(
    ViewType.VIDEO
) {
    override val dataSourceKey: String get() {
        return VIDEO_ID
    }
}
