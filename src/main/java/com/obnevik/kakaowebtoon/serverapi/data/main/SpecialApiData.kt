/*
 * Groups a topic's contents with its title, descriptions and brands; every field may be null, so a
 * caller must handle missing values.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand

data class SpecialApiData(
    val contents: List<ContentInfo>? = null,
    val description: String? = null,
    val title: String? = null,
    val topicId: Long? = null,
    val brand: List<ContentBrand>? = null,
    val detailedDescription: List<String>? = null
)
