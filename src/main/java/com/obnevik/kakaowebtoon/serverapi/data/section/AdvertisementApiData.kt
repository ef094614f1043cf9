/*
 * Nested immutable data classes describe an advertisement section, where every String and nested
 * field defaults to null, so a partial payload still builds an object.
 */
package com.obnevik.kakaowebtoon.serverapi.data.section

/**
 * An ad can hold a single attribute, a list of attributes, or both, and nothing here enforces
 * which. moment defaults to true when not supplied.
 */
data class AdvertisementApiData(
    val id: String? = null,
    val module: String? = null,
    val placement: String? = null,
    val moment: Boolean = true,
    val attribute: Attribute? = null,
    val attributes: List<Attribute>? = null,
    val exceptionComponent: ExceptionComponent? = null
) {
    /**
     * Identifies one ad entry and points to its optional display Components.
     */
    data class Attribute(
        val id: String? = null,
        val operationId: String? = null,
        val key: String? = null,
        val cardGroup: String? = null,
        val components: Components? = null
    )

    /**
     * Carries the same display fields as Components except status.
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
     * status defaults to true when absent.
     */
    data class Components(
        val backgroundColor: String? = null,
        val titleColor: String? = null,
        val subtitle: String? = null,
        val title: String? = null,
        val thumbnailImage: String? = null,
        val url: String? = null,
        val status: Boolean = true
    )
}
