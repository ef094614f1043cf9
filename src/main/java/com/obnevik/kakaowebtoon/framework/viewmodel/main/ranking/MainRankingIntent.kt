/*
 * Defines the three actions the ranking view model handles, each carrying the arguments for its
 * matching use-case call.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking

import livedata.UiAction

sealed class MainRankingIntent : UiAction {

    data class LoadData(val forceLoad: Boolean = true, val extra: RankingExtra) : MainRankingIntent()

    data class GoHome(val contentId: Long, val isAdult: Boolean, val position: Int) :
        MainRankingIntent()

    data class LoadTabData(val code: String?) : MainRankingIntent()

}
