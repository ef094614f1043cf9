/*
 * Sealed set of session actions passed as UiAction values: loading a session by id, advancing with
 * collected data, and toggling all or single terms.
 */
package login.action

import com.obnevik.kakaowebtoon.framework.repository.login.TermItem
import livedata.UiAction

sealed class SessionAction: UiAction {
    data class LoadData(
        val forceLoad: Boolean = true,
        val sessionId: String
    ): SessionAction()

    /**
     * forceNext defaults to false, so JoinNext(data) is a non-forced step.
     */
    data class JoinNext(
        val sessionData: HashMap<String, String>,
        val forceNext: Boolean = false
    ) : SessionAction()

    data class SelectAll(
        val isSelectAll: Boolean
    ): SessionAction()

    data class SelectItem(
        val data: TermItem
    ): SessionAction()
}
