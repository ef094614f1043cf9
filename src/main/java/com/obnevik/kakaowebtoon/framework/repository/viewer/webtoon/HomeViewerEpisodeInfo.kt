/*
 * Viewer item that carries a content's home info and optional videos under the VIEWER_CONTENT_INFO
 * type.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData

data class HomeViewerEpisodeInfo(
    val contentId: String,
    val contentInfo: HomeWebtoonViewData.WebtoonInfo? = null,
    val videos: List<VideoData>? = null
) : ViewerWebtoonViewData(ViewerItemType.VIEWER_CONTENT_INFO) {
    /**
     * Built from contentId alone, e.g. contentId "12" gives "viewer:home/content:12".
     */
    override val dataSourceKey: String
        get() = "viewer:home/content:$contentId"
}
