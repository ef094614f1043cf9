/*
 * Holds one normal-type entry of a news list as a Parcelable value, passing GidamooNewsType.NORMAL
 * to its parent. Every field has a default, so entries can be built from partial data.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.gidamoo

import android.os.Parcelable
import app.news.GidamooNewsViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class GidamooNewsListNormalViewData(
        val id: Long = 0,
        val title: String? = null,
        val date: String? = null,
        val isNew: Boolean = false,
        val isFree: Boolean = false,
        val thumbnailUrl: String? = null,
        val interval: String? = null,
        val rechargesDateTime: String? = null,
        val backgroundImage: String? = null,
        val backgroundColor: String? = null,
        val cursor: String? = null,
        val hasNext: Boolean = false,
        var isSelect: Boolean = false,
        val contentStatus: ComicStatus = ComicStatus.UNKNOWN, // 상태값
        val schemeUrl: String? = null,
        val lastLookEpisode: String? = null,
        val newestWaitForFree: String? = null,
        val isReadEndWaitForFree: Boolean = false,
        val weekdays: List<String>? = null,
        val updateHour: String = ""
) : GidamooNewsViewData(GidamooNewsType.NORMAL), Parcelable {
    /**
     * Joins title and id with no separator, so title "A" and id 12 give "A12". A null title gives
     * "null12".
     */
    override val dataSourceKey: String
        get() = "$title$id"
}
