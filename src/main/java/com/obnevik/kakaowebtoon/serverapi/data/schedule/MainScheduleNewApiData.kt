/*
 * Describes a schedule response as a nested tree: sections hold card groups, groups hold cards,
 * and each card pairs a Content with Additional display flags. Every property has a default, so
 * each class can be built with no arguments.
 */
package com.obnevik.kakaowebtoon.serverapi.data.schedule

import com.obnevik.kakaowebtoon.serverapi.data.common.Author
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand

data class MainScheduleNewApiData(
    val id: String? = null,
    val title: String? = null,
    val sections: List<Section>? = null,
) {
    data class Section(
        val id: String? = null,
        val title: String? = null,
        val module: String? = null,
        val placement: String? = null,
        val tag: String? = null,
        val cardGroups: List<CardGroup>? = null,
    )

    /**
     * A group carries card objects and a separate list of content ids; nothing here ties the two
     * together.
     */
    data class CardGroup(
        val cards: List<Card>? = null,
        val contentIds: List<Long>? = null,
    )

    data class Card(
        val id: String? = null,
        val key: String? = null,
        val content: Content? = null,
        val additional: Additional? = null,
    )

    /**
     * id is nullable yet defaults to 0, so an omitted id reads as 0 while an explicit null stays
     * null; isSubscribed is non-null and defaults to false.
     */
    data class Content(
        val id: Long? = 0,
        val title: String? = null,
        val featuredCharacterAnimation: String? = null,
        val featuredCharacterAnimationFirstFrame: String? = null,
        val featuredCharacterAnimationLastFrame: String? = null,
        val featuredCharacterImageA: String? = null,
        val featuredCharacterImageB: String? = null,
        val titleImageA: String? = null,
        val backgroundImage: String? = null,
        val lookThroughImage: String? = null,
        val badges: List<Badge>? = null,
        val authors: List<Author>? = null,
        val catchphraseThreeLines: String? = null,
        val backgroundColor: String? = null,
        val brand: List<ContentBrand>? = null,
        val isSubscribed: Boolean = false,
        val superWaitForFree: Boolean? = null,
        val titleImageB: String? = null,
    )

    /**
     * The five Booleans default to false, so an absent flag and a false one look the same.
     */
    data class Additional(
        val anchor: Boolean = false,
        val mediaType: String? = null,
        val up: Boolean = false,
        val adult: Boolean = false,
        val new: Boolean = false,
        val rest: Boolean = false,
        val label: String? = null,
        val labelBackgroundColor: String? = null,
        val label1BackgroundColor: String? = null,
        val label2BackgroundColor: String? = null,
        val label1: String? = null,
        val label2: String? = null,
    )
}
