package com.obnevik.kakaowebtoon.framework.repository

import androidx.annotation.Keep
import com.google.gson.l_2

@Keep
data class FileTimestamp(
    val timestamp: Long,
    val data: l_2,
)
