/*
 * Defines the closed set of one-off UI actions, kept apart from screen state, so a when over
 * ViewAction can be exhaustive; Idle and ClearState are singletons compared by identity.
 */
package app.intent2

import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuComicsPreferenceData
import livedata.UiAction

/**
 * [ViewAction] 区别于状态的行为
 *
 */
sealed class ViewAction : UiAction {
    data class CheckLogin(val isClickCoupon: Boolean = false) : ViewAction()

    data class PendingRequest(val iapProductId: String) : ViewAction()

    data class PurchaseComplete(val data: RequestData?) : ViewAction()

    data class CheckPending(val onlyPending: Boolean = false) : ViewAction()

    data class SaveUserProfile(val data: MenuComicsPreferenceData) : ViewAction()

    data class CheckHasAiSeeReply(val userId: String) : ViewAction()

    object Idle : ViewAction()
    /**
     * forceLoad defaults to true, so a plain LoadData() carries forceLoad set to true.
     */
    data class LoadData(val forceLoad: Boolean = true) : ViewAction()

    object ClearState : ViewAction()
}
