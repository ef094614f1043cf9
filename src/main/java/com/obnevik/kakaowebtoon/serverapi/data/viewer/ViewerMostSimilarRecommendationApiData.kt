/*
 * Holds a titled group of recommended content items with shared statistics, a log object, a
 * recommendation type and an experiment code. Every property is nullable with a default, so an
 * instance can be built with no arguments.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer

import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand
import com.obnevik.kakaowebtoon.serverapi.data.userlog.TorosLog

data class ViewerMostSimilarRecommendationApiData(
    val id: String? = null,
    val title: String? = null,
    val statistics : Statistics? = null,
    val contents: List<Content>? = null,
    val torosLog : TorosLog? = null,
    val recommendType : String? = null,
    val experimentCode : String? = null
){
    /**
     * Both counts default to zero rather than null when they are left out.
     */
    data class Statistics(
        val likeCount: Long? = 0,
        val viewCount: Long? = 0,
    )

    /**
     * Of all the properties, only id is declared var, so it can be reassigned after construction.
     */
    data class Content(
        var id: Long? = 0,
        val seoId: String? = null,
        val title: String? = null,
        val featuredCharacterImageB : String? = null,
        val titleImageB : String? = null,
        val backgroundColor: String? = null,
        val backgroundImage: String? = null,
        val badges: List<Badge>? = null,
        val brand: List<ContentBrand>? = null,
        val superWaitForFree : Boolean? = false,
        val comicsSource : String? = null
    )

    data class Badge(
        val title: String? = null,
        val type: String? = null,
        val imageUrl: String? = null,
    )
}
