/*
 * Bundles the content and episode ids that are passed to the episode list loader.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.viewer.episodelist

data class ViewerEpisodeListApiExtra(
    val contentId: Long,
    val episodeId: Long
)
