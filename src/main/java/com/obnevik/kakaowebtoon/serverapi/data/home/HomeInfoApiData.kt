/*
 * Server data for a webtoon's home screen. Every property has a default, so an instance can be
 * built with no arguments: id is then 0, and the text fields and lists are null rather than empty.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home

import com.obnevik.kakaowebtoon.serverapi.data.common.Author
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge

/**
 * episodeDisplayCount is nullable but defaults to 0, so callers must handle both;
 * ipPromotionVideos reuses the PromotionInfo type nested in HomeWebtoonApiData.
 */
data class HomeInfoApiData(
    val id: Long = 0,
    val seoID: String? = null,
    val title: String? = null,
    val synopsis: String? = null,
    val copyright: String? = null,
    val authors: List<Author>? = null,
    val seoKeywords: List<String>? = null,
    val videoClips: List<VideoClip>? = null,
    val badges: List<Badge>? = null,
    val recommendations: List<Recommendation>? = null,
    val episodeDisplayCount: Int? = 0,
    val ipPromotionVideos: List<HomeWebtoonApiData.PromotionInfo>? = null
)
