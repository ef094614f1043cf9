/*
 * Billing implementation that does nothing: every setter and action has an empty body, and both
 * queries answer at once with fixed values.
 */
package com.obnevik.kakaowebtoon.framework.billing

import android.app.Activity
import io.reactivex.Single

/**
 * 빌링을 사용하지 않는 경우에 사용하기 위함
 */
class NoOpBilling(activity: Activity?) : BillingManager() {
    override fun setActivity(activity: Activity?) {}

    override fun setInAppPurchaseCallback(callback: InAppPurchaseCallback) {}

    override fun checkPendingPurchase() {}

    override fun updateDeleteFlag(requestData: RequestData?): Single<Boolean> {
        // Always reports the delete-flag update as succeeded, whatever request is passed,
        // including null.
        return Single.just<Boolean>(true)
    }

    override fun getNotCompletedRequestData(): Single<List<RequestData>> {
        // The list holds one freshly created RequestData, so callers never get an empty list.
        return Single.just<List<RequestData>>(listOf(RequestData()))
    }

    override fun onDestroy(activity: Activity?) {}

    override fun billingStart(requestData: RequestData) {}
}
