/*
 * Wraps a nullable list of Barrage entries with a separately supplied, nullable total count.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer.barrage

import androidx.annotation.Keep

@Keep
data class BarrageList(
        val barrageList: List<Barrage>?,
        val barrageTotalCount: Int?
)
