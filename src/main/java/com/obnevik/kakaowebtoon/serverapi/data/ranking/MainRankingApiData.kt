/*
 * Gson-mapped model of a ranking API response. The top-level object holds card groups, each group
 * holds cards, and each card pairs a Content with its Additional display flags. An optional
 * Advertisement branches into Attribute and ExceptionComponent, and each Attribute in turn holds a
 * Component. Nearly every property is nullable, so any level of the tree may be absent.
 */
package com.obnevik.kakaowebtoon.serverapi.data.ranking

import com.google.gson.annotations.SerializedName
import com.obnevik.kakaowebtoon.serverapi.data.common.Author
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand

/** 전체랭킹 API Data */

data class MainRankingApiData(
    val id: String? = null,
    val title: String? = null,
    val module: String? = null,
    val placement: String? = null,
    val tag: String? = null,

    val cardGroups: ArrayList<MainRankingApiData.CardGroup>? = null,
    val advertisement: Advertisement? = null,
) {

    /**
     * Wraps one list of cards, and a null list means the group had no cards.
     */
    data class CardGroup(
        val cards: ArrayList<MainRankingApiData.Card>? = null,
    )

    /**
     * One ranked entry, joining the title's content with its per-card flags and labels.
     */
    data class Card(
        val id: String? = null,
        val key: String? = null,

        val content: MainRankingApiData.Content? = null,
        val additional: MainRankingApiData.Additional? = null,
    )

    /**
     * The id is read from either the "id" or the "contentId" JSON key through Gson's alternate
     * names. The brand list may hold null entries alongside real ones.
     */
    data class Content(
        @SerializedName(value = "id", alternate = ["contentId"])
        val id: Long? = 0,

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

        val brand: List<ContentBrand?>? = null,

        val superWaitForFree: Boolean? = null,
        val sharingThumbnailImage: String? = null,
    )

    /**
     * The five Boolean flags are non-null and default to false, while label and subLabel default
     * to null.
     */
    data class Additional(
        val anchor: Boolean = false,
        val mediaType: String? = null,
        val up: Boolean = false,
        val adult: Boolean = false,
        val new: Boolean = false,
        val rest: Boolean = false,
        val label: String? = null,
        val subLabel: String? = null,
    )

    /**
     * Carries both a single attribute and a list of attributes whose entries may be null, and
     * moment defaults to false.
     */
    data class Advertisement(
        val id: String? = null,
        val moment: Boolean? = false,
        val attribute: Attribute? = null,
        val exceptionComponent: MainRankingApiData.ExceptionComponent? = null,
        val attributes: List<MainRankingApiData.Attribute?>? = null,
    )

    /**
     * Links an operationId and a cardGroup string to one Component.
     */
    data class Attribute(
        val id: String? = null,
        val operationId: String? = null,
        val cardGroup: String? = null,
        val components: MainRankingApiData.Component? = null,
    )

    /**
     * Display fields for an advertisement element, and status defaults to false.
     */
    data class Component(
        val backgroundColor: String? = null,
        val titleColor: String? = null,
        val subtitle: String? = null,
        val title: String? = null,
        val thumbnailImage: String? = null,
        val url: String? = null,
        val status : Boolean? = false
    )

    /**
     * None of the four parameters has a default, so a Kotlin caller must pass every one, even if
     * it is null.
     */
    data class IpPromotionVideo(
        val title: String?,
        val subtitle: String?,
        val verticalVideo: String?,
        val horizontalVideo: String?,
    )

    /**
     * Holds the same text, colour, image and url fields as Component without status, and adds its
     * own operationId.
     */
    data class ExceptionComponent(
        val operationId: String? = null,
        val backgroundColor: String? = null,
        val titleColor: String? = null,
        val subtitle: String? = null,
        val title: String? = null,
        val thumbnailImage: String? = null,
        val url: String? = null,
    )
}
