/*
 * UI actions for pages: going home with an optional transition model and a position, forcing a
 * reload, and loading one page of my-ticket data.
 */
package loading

import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import livedata.UiAction

sealed class PageRequest : UiAction{

    data class GoHome(
        val model: TransitionInfo?,
        val position: Int,
        val adult: Boolean = false) : PageRequest() {

        override fun toString(): String {
            return "GoHome(model=$model, position=$position, adult=$adult)"
        }
    }

    data class ForceLoadData(
        val forceLoad: Boolean = true
    ) : PageRequest() {

        /**
         * Prints as LoadData rather than ForceLoadData.
         */
        override fun toString(): String {
            return "LoadData(forceLoad=$forceLoad)"
        }
    }

    data class LoadMyTicketData( // 마이티켓에 페이징 로드한다-
        val page: Int,
        val limit: Int = 30
    ) : PageRequest() {

        /**
         * With the default limit, LoadMyTicketData(2) prints as LoadMyTicketData(page=2,
         * limit=30).
         */
        override fun toString(): String {
            return "LoadMyTicketData(page=$page, limit=$limit)"
        }
    }
}
