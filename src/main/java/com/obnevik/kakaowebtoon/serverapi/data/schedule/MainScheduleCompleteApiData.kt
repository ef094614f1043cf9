/*
 * Holds a schedule payload as nested values: the top level carries card groups, each group a list
 * of cards, and each card pairs a content record with a record of flags. Every property has a
 * default, so any subset of arguments builds an instance, and callers must handle null at each
 * level.
 */
package com.obnevik.kakaowebtoon.serverapi.data.schedule

import com.obnevik.kakaowebtoon.serverapi.data.common.Author
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand

data class MainScheduleCompleteApiData(
    val id: String? = null,
    val title: String? = null,
    val module: String? = null,
    val placement: String? = null,
    val tag: String? = null,
    val cardGroups: List<CardGroup>? = null,
) {

    data class CardGroup(
        val cards: List<Card>? = null,
    )

    data class Card(
        val id: String? = null,
        val key: String? = null,
        val content: Content? = null,
        val additional: Additional? = null,
    )

    /**
     * The id is nullable but defaults to 0L, so an omitted id reads as zero, while the other
     * properties default to null.
     */
    data class Content(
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
        val badges: List<Badge>? = null,
        val authors: List<Author>? = null,
        val catchphraseThreeLines: String? = null,
        val backgroundColor: String? = null,
        val brand: List<ContentBrand>? = null,
        val superWaitForFree: Boolean? = null,
    )

    /**
     * The four Boolean flags are non-null and default to false, so an unset flag reads false
     * rather than null.
     */
    data class Additional(
        val anchor: Boolean = false,
        val mediaType: String? = null,
        val up: Boolean = false,
        val adult: Boolean = false,
        val new: Boolean = false,
        val rest: Boolean = false,
        val label: String? = null,
    )
}
