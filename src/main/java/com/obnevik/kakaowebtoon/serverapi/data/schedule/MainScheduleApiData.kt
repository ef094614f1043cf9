/*
 * Models a main schedule response as nested data holders: the schedule holds sections and
 * advertisements, each section holds card groups of cards, and each card carries its content and
 * display flags. Nothing here parses or checks data, and every field has a default, so any level
 * can be absent and readers must null-check down the chain, such as
 * sections?.cardGroups?.cards?.content.
 */
package com.obnevik.kakaowebtoon.serverapi.data.schedule

import com.obnevik.kakaowebtoon.serverapi.data.common.Author
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand

/**
 * Because every parameter has a default, the class can be built with no arguments.
 */
data class MainScheduleApiData(
    val id: String? = null,
    val title: String? = null,
    val sections: ArrayList<Section>? = null,
    val advertisements: ArrayList<Advertisement>? = null,
) {

    /**
     * title is the only var in the file, so a section's heading can be changed after it is built.
     */
    data class Section(
        val id: String? = null,
        var title: String? = null,
        val module: String? = null,
        val placement: String? = null,
        val tag: String? = null,
        val cardGroups: ArrayList<CardGroup>? = null
    )

    data class CardGroup(
        val cards: ArrayList<Card>? = null
    )

    data class Card(
        val id: String? = null,
        val key: String? = null,
        val content: Content? = null,
        val additional: Additional? = null
    )

    /**
     * titleImageAHeight is a non-null Int that defaults to 0, so a missing height reads as zero,
     * not null.
     */
    data class Content(
        val id: Long? = null,
        val title: String? = null,
        val featuredCharacterImageA: String? = null,
        val featuredCharacterImageB: String? = null,
        val titleImageA: String? = null,
        val titleImageAHeight: Int = 0,
        val titleImageB: String? = null,
        val backgroundImage: String? = null,
        val lookThroughImage: String? = null,
        val badges: ArrayList<Badge>? = null,
        val authors: ArrayList<Author>? = null,
        val anchorClip: AnchorClip? = null,
        val featuredCharacterAnimation: String? = null,
        val featuredCharacterAnimationFirstFrame: String? = null,
        val backgroundColor: String? = null,
        val brand: List<ContentBrand>? = null,
        val superWaitForFree: Boolean? = null
    )

    /**
     * All flags default to false, so an absent Additional field reads as an unset flag.
     */
    data class Additional(
        val anchor: Boolean = false,
        val mediaType: String? = null,
        val up: Boolean = false,
        val adult: Boolean = false,
        val new: Boolean = false,
        val rest: Boolean = false,
        val label: String? = null
    )

    data class AnchorClip(
        val clipFirstFrame: String? = null,
        val clipLastFrame: String? = null,
        val clipUrl: String? = null
    )

    /**
     * moment is nullable yet defaults to false, so it is null only when set to null explicitly.
     */
    data class Advertisement(
        val id: String? = null,
        val module: String? = null,
        val placement: String? = null,
        val moment: Boolean? = false,
        val attribute: Attribute? = null,
        val exceptionComponent: ExceptionComponent? = null,
    )

    /**
     * components holds a single Component, not a list.
     */
    data class Attribute(
        val id: String? = null,
        val operationId: String? = null,
        val key: String? = null,
        val components: Component? = null,
    )

    data class ExceptionComponent(
        val operationId: String? = null,
        val backgroundColor: String? = null,
        val titleColor: String? = null,
        val subtitle: String? = null,
        val title: String? = null,
        val thumbnailImage: String? = null,
        val url: String? = null
    )

    /**
     * Component has the same fields as ExceptionComponent, except that it adds decorationImage and
     * has no operationId.
     */
    data class Component(
        val backgroundColor: String? = null,
        val titleColor: String? = null,
        val subtitle: String? = null,
        val decorationImage: String? = null,
        val title: String? = null,
        val thumbnailImage: String? = null,
        val url: String? = null
    )
}
