/*
 * Declares the novel schedule screen's two actions: loading data with a span count and force flag,
 * or opening one content's home.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel

import livedata.UiAction

sealed class MainScheduleNovelEvent : UiAction {

    data class LoadData(val spanCount: Int = 3, val forceLoad: Boolean = true) : MainScheduleNovelEvent()

    data class GoHome(val contentId: Long, val isAdult: Boolean, val position: Int) : MainScheduleNovelEvent()
}
