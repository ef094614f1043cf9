/*
 * Gathers one booklist's rule id, title, description, image links and brand list; all seven
 * properties are nullable and default to null, so a partly filled instance is valid.
 */
package com.obnevik.kakaowebtoon.serverapi.data.booklist

import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand

data class BooklistApiData(
    val collectionRuleId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val sharingThumbnailImageList: List<String>? = null,
    val backgroundImage: String? = null,
    val featuredCharacterImageA: String? = null,
    val brand: List<ContentBrand>? = null,
)
