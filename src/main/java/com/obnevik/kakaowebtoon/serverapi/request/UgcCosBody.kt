package com.obnevik.kakaowebtoon.serverapi.request

import androidx.annotation.Keep

/**
 * @property images en: Image List.
 *                  ko: 사진 List.
 *
 * */
@Keep
data class UgcCosBody(
    val images: List<String>
)
