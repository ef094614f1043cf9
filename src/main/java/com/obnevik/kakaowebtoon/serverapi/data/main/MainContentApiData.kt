/*
 * Describes one content entry that can nest, because tabs lists child entries of this same type.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

/**
 * Only title has no default, so every construction must supply it; ids and sort fall back to 0.
 */
data class MainContentApiData(

    val id: Int = 0,

    val channelCampaignId: Int = 0,

    val parentId: Int = 0,

    val title: String,

    val type: String? = null,

    val code: String? = null,

    val module: String? = null,

    val sort: Int = 0,

    val placement: String? = null,

    val campaignType: String? = null,

    val bgColor: String? = null,

    val eventId: String? = null,

    val url: String? = null,

    val tabs: List<MainContentApiData>? = null
)
