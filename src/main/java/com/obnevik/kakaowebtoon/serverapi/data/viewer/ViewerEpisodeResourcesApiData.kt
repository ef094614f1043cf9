/*
 * Immutable data classes describe a viewer episode's resources; most fields have defaults, so a
 * partial set of values still builds an object.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer

/**
 * All six fields are nullable and default to null, so each needs a check before use.
 */
data class ViewerEpisodeResourcesApiData(
    val episode: ViewerEpisodeApiData? = null,
    val media: Media? = null,
    val content: Content? = null,
    val meta: Icons? = null,
    val cardEquity: Boolean? = null,
    val equityEndTime: String? = null
) {
    /**
     * Only id, seoId and ageLimit lack defaults; scrolling defaults on and page turning off.
     */
    data class Content(
        val id: Long,
        val seoId: String?,
        val ageLimit: Int,
        val defaultView: String? = null,
        val scrollView: Boolean? = true,
        val turningPageView: Boolean? = false,
        val turningPageDirection: Boolean? = true,
        val hasMargin: Boolean? = false,
        val featuredCharacterImageA: String? = null,
        val language: String? = null,
        val adult: Boolean = false,
        val title: String? = null,
        val status: String? = null
    )

    /**
     * Every entry is optional and defaults to null.
     */
    data class Icons(
        val EPISODE_TAG_RENTAL: String? = null,
        val EPISODE_TAG_POSSESSION: String? = null,
        val EPISODE_TAG_FREE: String? = null,
        val EPISODE_TAG_WAIT_FOR_FREE: String? = null,
        val CONTENT_BADGE_ADULT: String? = null
    )

}
