/*
 * Models one content entry returned by search, with nearly every field nullable and a derived flag
 * for whether it is still on sale.
 */
package com.obnevik.kakaowebtoon.serverapi.data.search

import com.obnevik.kakaowebtoon.serverapi.data.common.Author
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand

/**
 * Most fields default to null, false or 0, but status, sharingThumbnailImage, episodeDisplayCount
 * and onGoingStatus have no defaults, so every constructor call must pass them, even as null.
 */
data class SearchContent(
        val id: Long = 0,
        val authors: List<Author>? = null,
        val backgroundColor: String? = null,
        val backgroundImage: String? = null,
        val badges: List<Badge>? = null,
        val featuredCharacterImageA: String? = null,
        val featuredCharacterImageB: String? = null,
        val genre: String? = null,
        val searchCategory: String? = null,
        val seoId: String? = null,
        val title: String? = null,
        val titleImageA: String? = null,
        val titleImageB: String? = null,
        val catchphraseThreeLines: String? = null,
        val adult: Boolean = false,
        val brand: List<ContentBrand>? = null,
        val status: String?,
        val sharingThumbnailImage: String?,
        val episodeDisplayCount: Int?,
        val onGoingStatus: String?,
        val superWaitForFree: Boolean? = null
) {
        /**
         * Recomputed on each read: only the exact status "STOP_SELLING" gives false, so a null or
         * any other status, such as "ON_SALE", counts as selling.
         */
        val isSelling: Boolean
                get() = status != "STOP_SELLING"
}
