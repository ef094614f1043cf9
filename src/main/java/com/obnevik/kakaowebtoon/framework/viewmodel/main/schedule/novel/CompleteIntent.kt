/*
 * Defines the actions the completed-novel schedule screen sends;
 * MainScheduleNovelCompleteViewModel.processUseCase turns each one into a single use-case call.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel

import app.placement.CompleteApiExtra
import livedata.UiAction

sealed class CompleteIntent: UiAction {
    /**
     * forceLoad defaults to true, so LoadData(extra) alone asks for a forced load.
     */
    data class LoadData(
        val extra: CompleteApiExtra,
        val forceLoad: Boolean = true,
    ) : CompleteIntent()
    object LoadGenre : CompleteIntent()
    data class GoHome(val contentId: Long, val adult: Boolean, val position: Int): CompleteIntent()
}
