/*
 * UI actions the complete-schedule view model maps to use-case calls: LoadData (extra, forceLoad
 * defaulting to true), LoadGenre, and GoHome (content id, adult flag, position).
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon

import app.api.extra.CompleteApiExtra
import livedata.UiAction

sealed class MainScheduleWebtoonCompleteIntent : UiAction {
    data class LoadData(val extra: CompleteApiExtra, val forceLoad: Boolean = true) : MainScheduleWebtoonCompleteIntent()
    object LoadGenre : MainScheduleWebtoonCompleteIntent()
    data class GoHome(val contentId: Long, val adult: Boolean, val position: Int) : MainScheduleWebtoonCompleteIntent()
}
