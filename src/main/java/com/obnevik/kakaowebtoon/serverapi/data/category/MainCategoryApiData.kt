/*
 * Models nested, read-only data: a list of card groups, each holding cards, and each card pairing
 * a Content description with an Additional block of flags and labels. Every property is nullable
 * with a default, so readers must handle null at each level.
 */
package com.obnevik.kakaowebtoon.serverapi.data.category

import com.obnevik.kakaowebtoon.serverapi.data.common.Author
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand
import com.obnevik.kakaowebtoon.serverapi.data.ranking.MainRankingApiData

data class MainCategoryApiData(
    val cardGroups: List<CardGroup>? = null
) {
    /**
     * Callers must handle both a null and an empty cards list.
     */
    data class CardGroup(
        val cards: List<Card>? = null,
        val next: Boolean? = null
    )

    data class Card(
        val id: String? = null,
        val content: Content? = null,
        val additional: Additional? = null,
    )

    /**
     * An omitted id reads as 0, yet an explicit null is still allowed; the promotion video type is
     * shared with the ranking data.
     */
    data class Content (
        val id: Long? = 0L,
        val title: String? = null,
        val featuredCharacterAnimation: String? = null,
        val featuredCharacterAnimationFirstFrame: String? = null,
        val featuredCharacterAnimationLastFrame: String? = null,
        val featuredCharacterImageA: String? = null,
        val featuredCharacterImageB: String? = null,
        val titleImageA: String? = null,
        val titleImageB: String? = null,
        val backgroundImage: String? = null,
        val badges: ArrayList<Badge>? = null,
        val authors: ArrayList<Author>? = null,
        val catchphraseThreeLines: String? = null,
        val catchphraseTwoLines: String? = null,
        val ipPromotionVideo: MainRankingApiData.IpPromotionVideo? = null,
        val backgroundColor: String? = null,
        val brand: List<ContentBrand>? = null,
        val superWaitForFree: Boolean? = null
    )

    /**
     * Omitted flags read as false rather than null, while label and subLabel default to null.
     */
    data class Additional (
        val anchor: Boolean? = false,
        val mediaType: String? = null,
        val up: Boolean? = false,
        val adult: Boolean? = false,
        val new: Boolean? = false,
        val rest: Boolean? = false,
        val label: String? = null,
        val subLabel: String? = null
    )
}
