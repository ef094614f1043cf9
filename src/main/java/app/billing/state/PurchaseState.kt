/*
 * Sealed UI actions for the purchase flow: loading data, checking or handling pending purchases by
 * product id, and reporting a completed purchase whose data may be null.
 */
package app.billing.state

import com.obnevik.kakaowebtoon.framework.billing.RequestData
import livedata.UiAction

sealed class PurchaseState : UiAction {
    /**
     * 加载数据
     */
    data class LoadData(val forceLoad: Boolean = true, val isMoreLoad: Boolean = false) :
        PurchaseState() {
        /**
         * Only this case overrides toString; the other cases keep the data-class default.
         */
        override fun toString(): String {
            return "LoadData(forceLoad=$forceLoad, isMoreLoad=$isMoreLoad)"
        }
    }

    /**
     * 校验pending状态
     */
    data class CheckPending(val onlyPending: Boolean = false) : PurchaseState()

    /**
     * 处理pending状态
     */
    data class PendingRequest(val iapProductId: String) : PurchaseState()

    /**
     * 购买完成
     */
    data class PurchaseComplete(val data: RequestData?) : PurchaseState()
}
