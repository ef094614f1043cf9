/*
 * Parcelable main tab type and optional placement, carried by the ranking screen's intents and
 * arguments.
 */
package com.obnevik.kakaowebtoon.app.main.ranking

import android.os.Parcelable
import com.obnevik.kakaowebtoon.framework.repository.main.MainTabType
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabData(
    var mainTabType: MainTabType,
    var placement: String? = ""
): Parcelable
