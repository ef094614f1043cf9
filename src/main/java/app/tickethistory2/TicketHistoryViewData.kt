/*
 * Describes one ticket-history row for the UI and connects it to the repository and transition
 * frameworks. Transitions reuse bgColor and contentId, and both transition image URLs are reported
 * as empty strings.
 */
package app.tickethistory2

import android.graphics.Color

import com.obnevik.kakaowebtoon.framework.bi.NeedProvidable
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo

data class TicketHistoryViewData(
    val TicketHistoryId: String,
    val bgColor: Int = Color.BLACK,
    val contentImageUrl: String = "",
    val titleImageUrl: String = "",
    val webtoonTitle: String = "",
    val contentId: String = "",
    val hasNext: Boolean = true,
    val ticketCount: Int = 0,
    val ticketBeOverdue: Int = 0,
    val isSuperWaitForFree: Boolean = false,
) : RepositoryItem(), TransitionInfo, NeedProvidable {
    /**
     * The remote source fills TicketHistoryId from contentId, so two rows for the same content
     * share one key.
     */
    override val dataSourceKey: String get() {
        return TicketHistoryId
    }

    override val transitionInfoBackgroundColor: Int get() = bgColor

    override val transitionInfoBackgroundImageUrl: String? get() = ""

    override val transitionInfoCharacterImageUrl: String? get() = ""

    override val transitionInfoContentId: String get() = contentId
}
