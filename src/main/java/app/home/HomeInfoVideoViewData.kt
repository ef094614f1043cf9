package app.home

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData

/**
 * Holds the video list for the home info VIDEO item.
 */
data class HomeInfoVideoViewData(
    val videoList: List<VideoData> = emptyList()
) : HomeInfoViewData(
    ViewType.VIDEO
) {
    override fun getDataSourceKey(): String {
        return VIDEO_ID
    }
}
