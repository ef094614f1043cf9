/*
 * Holds the display fields of one card. Every property has a default and all but id may be null,
 * so a card can be built from partial data.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

data class AdViewData(
    val id: String = "",
    val title: String? = null,
    val subTitle: String? = null,
    val thumbnailImage: String? = null,
    val landUrl: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val isAd: Boolean = false,
    val adminId: String? = null,
    val adminName: String? = null,
    val cardGroup: String? = null,
    val coverImage: String? = null
)
