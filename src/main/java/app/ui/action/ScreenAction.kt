/*
 * UI actions a screen can send: load data, load ticker data, idle, or go home from a clicked
 * recommendation.
 */
package app.ui.action

import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem
import livedata.UiAction

sealed class ScreenAction : UiAction {
    data class LoadData(
        val forceLoad: Boolean = true,
        val useMemCache: Boolean = false
    ) : ScreenAction()

    data class TickerDataLoad(val isNew: Boolean = false) : ScreenAction()

    /**
     * A plain class rather than a data class, so separate Idle instances never compare equal.
     */
    class Idle : ScreenAction()

    data class GoHome(val position: Int, val clickData: RecommendItem.RecommendData) : ScreenAction()
}
