/*
 * Builds display titles by replacing each occurrence of titleReplaceForm in title1 or title2 with
 * contentTitle, or with an empty string when that is null. A null title gives null.
 */
package com.obnevik.kakaowebtoon.app.home.universe

import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData

internal fun HomeWebtoonViewData.UniverseInfo.replaceTitle1(): String? {
    return title1?.replace(titleReplaceForm, contentTitle ?: "")
}

internal fun HomeWebtoonViewData.UniverseInfo.replaceTitle2(): String? {
    return title2?.replace(titleReplaceForm, contentTitle ?: "")
}
