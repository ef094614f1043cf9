/*
 * Holds a special bridge record: two ids, an SEO id string and optional Pages, which split into
 * one first page, a list of middle pages and one last page. Each page is built from front and back
 * Resource values. Every property has a default, so a no-argument instance has zero ids and nulls
 * elsewhere.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class MainSpecialBridgeApiData(
    val id: Long = 0,
    val contentId: Long = 0,
    val pages: Pages? = null,
    val contentSeoId: String? = null
) {
    data class Pages(
        val middlePages: List<MiddlePage>? = null,
        val description: String? = null,
        val lastPage: LastPage? = null,
        val firstPage: FirstPage? = null
    )

    data class MiddlePage(
        val backResource: Resource? = null,
        val frontResource: Resource? = null
    )

    data class FirstPage(
        val titleImage: String? = null,
        val backgroundImage: String? = null,
        val frontResource: Resource? = null
    )

    /**
     * Carries both image and video fields; resourceType is a plain string.
     */
    data class Resource(
        val videoLoop: Boolean? = null,
        val image: String? = null,
        val video: String? = null,
        val videoFirstFrame: String? = null,
        val resourceType: String? = null
    )

    /**
     * Only the last page carries a Button.
     */
    data class LastPage(
        val button: Button? = null,
        val backResource: Resource? = null,
        val frontResource: Resource? = null
    )

    data class Button(
        val decorationImage: String? = null,
        val text: String? = null,
        val color: String? = null,
        val url: String? = null
    )
}
