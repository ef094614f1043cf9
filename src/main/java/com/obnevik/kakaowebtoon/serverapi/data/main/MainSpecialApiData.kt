/*
 * Plain data classes nest a section into card groups, cards, an operation, labels and images; only
 * the two ids and Operation.url lack defaults, so all other fields fall back to null, 0 or false.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class MainSpecialApiData(
    val id: String,
    val title: String? = null,
    val module: String? = null,
    val placement: String? = null,
    val tag: String? = null,
    val cardGroups: List<CardGroup>? = null,
) {
    data class CardGroup(
        val cards: List<CardData>? = null,
    )

    data class CardData(
        val id: String,
        val key: String? = null,
        val operationId: String? = null,
        val operation: Operation? = null,
    )

    /**
     * url must always be passed, though it may be null; titleImageHeight is 0 when omitted.
     */
    data class Operation(
        val url: String?,
        val titleImage: String? = null,
        val titleImageHeight: Int = 0,
        val labels: List<Label>? = null,
        val backgroundImage: ImageInfo? = null,
        val backgroundColor: String? = null,
        val characterImages: List<ImageInfo>? = null,
        val decorationImages: List<ImageInfo>? = null,
    )

    data class Label(
        val text: String? = null,
        val emphasized: Boolean = false,
    )

    /**
     * One entry can carry an image and video fields together; parallaxValue is 0f when omitted.
     */
    data class ImageInfo(
        val image: String? = null,
        val parallaxValue: Float = 0f,
        val resourceType: String? = null,
        val video: String? = null,
        val videoFirstFrame: String? = null,
    )
}
