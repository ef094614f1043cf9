/*
 * Holds a home advertisement entry as nested immutable values: the top level links an Attribute,
 * which wraps one Component, and a separate ExceptionComponent. Every property is nullable and has
 * a default, so any subset of fields can be given.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home

data class HomeAdvertisementApiData(
    val id: String? = null,
    val module: String? = null,
    val moment: Boolean? = false,
    val attribute: Attribute? = null,
    val exceptionComponent : ExceptionComponent? = null
) {
    /**
     * The components property holds a single Component, not a collection.
     */
    data class Attribute(
        val id: String? = null,
        val operationId: String? = null,
        val key: String? = null,
        val cardGroup: String? = null,
        val components: Component? = null
    )

    /**
     * Has the same display fields as Component, except decorationImage and isAd, plus its own
     * operationId.
     */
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
     * isAd defaults to false, as moment does, but either can still be set to null explicitly.
     */
    data class Component(
        val backgroundColor: String? = null,
        val titleColor: String? = null,
        val subtitle: String? = null,
        val decorationImage: String? = null,
        val title: String? = null,
        val thumbnailImage: String? = null,
        val url: String? = null,
        val isAd: Boolean? = false
    )
}
