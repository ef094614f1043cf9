/*
 * Describes a viewer advertisement as nested immutable data classes, where the top-level record
 * may carry one Attribute, a list of them, or both, and each Attribute wraps a Component.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer

/**
 * Only id is required; moment defaults to false and every other property to null.
 */
data class ViewerEventAdvertisementApiData(
    val id: String,
    val moment: Boolean = false,
    val module: String? = null,
    val placement: String? = null,
    val attribute: Attribute? = null,
    val exceptionComponent: ExceptionComponent? = null,
    val attributes: List<Attribute>? = null
) {
    /**
     * components has no default, so every Attribute must be given a Component.
     */
    data class Attribute(
        val id: String? = null,
        val operationId: String? = null,
        val key: String? = null,
        val cardGroup: String? = null,
        val components: Component,
    )

    /**
     * isAd is nullable but defaults to false rather than null.
     */
    data class Component(
        val backgroundColor: String? = null,
        val subtitle: String? = null,
        val title: String? = null,
        val gradationImage: String? = null,
        val decorationImage: String? = null,
        val thumbnailImage: String? = null,
        val url: String? = null,
        val titleColor: String? = null,
        val subtitleColor: String? = null,
        val module: String? = null,
        val isAd: Boolean? = false,
        val buttonText: String? = null
    )

    /**
     * All fields are optional.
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
