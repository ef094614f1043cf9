/*
 * Bundles a content id with a selling flag and optional episode details for a home webtoon view.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import app.di.config.HomeListItem
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData.WebtoonInfo

data class HomeWebtoonProvideData(
    val contentId:String,
    val isSelling:Boolean = true,
    val episodeInfo: WebtoonInfo?=null,
    val firstEpisodeInfo: HomeListItem.EpisodeItem? = null //第一条
)
