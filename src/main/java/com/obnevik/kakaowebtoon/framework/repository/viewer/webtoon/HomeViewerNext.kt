/*
 * Holds one EPISODE_INFO viewer item: content and episode ids, plus optional episode data, cached
 * data, image and a hint flag.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.di.config.HomeListItem

data class HomeViewerNext(
    val contentId: String,
    val episodeId: String,
    val episodeInfo: HomeListItem.EpisodeItem? = null,
    val cacheEpisodeInfo: HomeListItem.EpisodeItem? = null,
    val episodeImage: ViewerWebtoonViewData.EpisodeImage? = null,
    val showHint: Boolean = false
) : ViewerWebtoonViewData(ViewerItemType.EPISODE_INFO) {
    /**
     * The key is built from contentId only, so every episode of one content shares it.
     */
    override val dataSourceKey: String get() {
        return "viewer:home/next:${contentId}"
    }
}
