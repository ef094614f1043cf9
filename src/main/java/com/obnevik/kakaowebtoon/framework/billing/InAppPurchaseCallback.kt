/*
 * Receives a purchase outcome with its request and an optional message.
 */
package com.obnevik.kakaowebtoon.framework.billing

interface InAppPurchaseCallback {
    fun inAppPurchaseResult(purchaseResult: PurchaseResult, requestData: RequestData?, message: String?)
}
