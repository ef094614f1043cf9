/*
 * Defines UI actions that load a purchase or cancel one, each identified by purchase id.
 */
package app.webtoon.event

import livedata.UiAction

sealed class PurchaseEvent : UiAction {

    data class LoadData(
        val forceLoad: Boolean = true,
        val purchaseId: String
    ) : PurchaseEvent()

    data class PostCancel(
        val purchaseId: String
    ) : PurchaseEvent()
}
