/*
 * Describes an ad gift entry through identifying strings and a moment flag that defaults to true.
 * Its Attribute nests Components, which hold the display fields and a status flag.
 * ExceptionComponent carries the same display fields with its own operationId but no status flag.
 */
package com.obnevik.kakaowebtoon.serverapi.data.section

/**
 * It is a plain class, not a data class, so instances compare by reference and get no copy
 * function.
 */
class AdGiftApiData(
    val id: String? = null,
    val module: String? = null,
    val placement: String? = null,
    val moment: Boolean = true,
    val attribute: Attribute? = null,
    val exceptionComponent: ExceptionComponent? = null
) {
    data class Attribute(
        val id: String? = null,
        val operationId: String? = null,
        val key: String? = null,
        val components: Components? = null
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
