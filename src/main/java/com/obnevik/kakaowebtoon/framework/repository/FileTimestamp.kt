/*
 * Pairs a Long timestamp with a Gson JsonArray payload. @Keep stops code shrinking from removing
 * or renaming it.
 */
package com.obnevik.kakaowebtoon.framework.repository

import androidx.annotation.Keep
import com.google.gson.JsonArray
@Keep
data class FileTimestamp(
    val timestamp: Long,
    val data: JsonArray,
)
