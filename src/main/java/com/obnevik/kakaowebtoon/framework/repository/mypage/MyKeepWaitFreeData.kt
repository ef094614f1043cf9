/*
 * Parcelable pair of an available wait-for-free count and an optional list of news rows, null when
 * not given.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage

import android.os.Parcelable
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyKeepWaitFreeData(
    val waitForFreeAvailableCount: Int,
    val list: List<GidamooNewsListNormalViewData>? = null) : Parcelable
