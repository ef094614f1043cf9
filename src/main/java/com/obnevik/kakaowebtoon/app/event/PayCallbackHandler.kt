/*
 * Reacts to a MidasPayManager payment result for EventFragment. Status 0 logs a purchase-success
 * BI event and then sends a PurchaseComplete intent to the fragment's view model. Statuses -1, 1,
 * 2, 3 and any other value each show a centered toast. A toast is skipped whenever
 * getSupportContext returns null.
 */
package com.obnevik.kakaowebtoon.app.event

import app.extensions.getSupportContext
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiEventLogger
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashRequestData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventAction
import com.caltavia.pay.MidasPayManager
import com.caltavia.pay.PayCallback

class PayCallbackHandler(
    private val request: CashRequestData,
    private val fragment: EventFragment,
) : PayCallback {
    override fun onPayCallback(result: MidasPayManager.PayResult) {
        // 0: 支付成功
        if (result.status == 0) {
            // Logging runs before the when block. It takes paymentId and price from the request,
            // the tracking fields from the fragment, and result.payChannel as a string.
            BiEventLogger.trackPurchase(
                EventType.TYPE_PURCHASE_SUCCESS,
                fragment.trackPageId,
                fragment.trackPageName,
                request.paymentId,
                fragment.totalGiveAmount.toString(),
                fragment.eventId.toString(),
                fragment.campaignTitle,
                fragment.totalGiveAmount.toString(),
                request.price.toString(),
                result.payChannel.toString(),
            )
        }
        // Only status 0 changes state. Every other branch just informs the user.
        when (result.status) {
            -1 -> {
                // token失效 需要重新登录
                fragment.getSupportContext().let {
                    if (it != null) {
                        ToastHelper.showAtMiddle(
                            it,
                            "Token失效了 需要重新登录"
                        )
                    }
                }
            }

            0 -> {
                // The order id sent back is the request's tranId, and siteCode is fixed to
                // "Android".
                val requestData = RequestData(
                    paymentId = request.paymentId,
                    siteCode = "Android",
                    orderId = request.tranId
                )
                // Success handling is handed to the view model as an EventAction, and this class
                // does nothing more for it.
                fragment.vm.sendIntent(
                    EventAction.PurchaseComplete(requestData)
                )
            }

            // Status 1 shows a payment-failed message.
            1 -> {
                fragment.getSupportContext().let {
                    if (it != null) {
                        ToastHelper.showAtMiddle(
                            it,
                            "支付失败"
                        )
                    }
                }
            }

            // Status 2 shows a payment-cancelled message.
            2 -> {
                fragment.getSupportContext().let {
                    if (it != null) {
                        ToastHelper.showAtMiddle(
                            it,
                            "支付已取消"
                        )
                    }
                }
            }

            // Status 3 shows a message that the user is operating too often.
            3 -> {
                fragment.getSupportContext().let {
                    if (it != null) {
                        ToastHelper.showAtMiddle(
                            it,
                            "您操作的太频繁了"
                        )
                    }
                }
            }

            else -> {
                // Any other status, for example 4 or -2, lands here and shows an unknown-error
                // message.
                fragment.getSupportContext().let {
                    if (it != null) {
                        ToastHelper.showAtMiddle(
                            it,
                            "未知错误"
                        )
                    }
                }
            }
        }
    }
}
