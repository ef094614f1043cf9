/*
 * Maps server ContentBrand entries to ContentBrandData, dropping entries that would have nothing
 * to show and parsing the color strings to ints, or null. A null list gives null, while an empty
 * list gives an empty list.
 */
package com.obnevik.kakaowebtoon.framework.repository

import app.util.stringColorToIntOrNull
import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand

fun List<ContentBrand>?.toBrandDataList(): List<ContentBrandData>? {
    if(this == null) return null
    return mapNotNull {
        // Image brands need a non-blank imgUrl. All others, including a null showImage, need
        // non-blank text. For example, showImage null with text "" is dropped.
        if(it.showImage == true) {
            if(it.imgUrl.isNullOrBlank()) return@mapNotNull null
        } else if(it.text.isNullOrBlank()) {
            return@mapNotNull null
        }

        ContentBrandData(
            it.contentColor.stringColorToIntOrNull(),
            it.text,
            it.themeColor.stringColorToIntOrNull(),
            it.location,
            it.subGenre,
            it.showImage ?: false,
            it.imgUrl
        )
    }
}
