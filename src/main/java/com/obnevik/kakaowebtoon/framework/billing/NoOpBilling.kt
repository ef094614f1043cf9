package com.obnevik.kakaowebtoon.framework.billing

import android.app.Activity
import io.reactivex.Single as k0_2

/**
 * 빌링을 사용하지 않는 경우에 사용하기 위함
 */
class NoOpBilling(activity: Activity?) : BillingManager() {
    override fun setActivity(activity: Activity?) {}

    override fun setInAppPurchaseCallback(callback: InAppPurchaseCallback) {}

    override fun checkPendingPurchase() {}

    override fun updateDeleteFlag(requestData: RequestData?): k0_2<Boolean> {
        // Reports success without deleting anything.
        return k0_2.just<Boolean>(true)
    }

    override fun getNotCompletedRequestData(): k0_2<List<RequestData>> {
        // Returns one default RequestData, not an empty list, so callers always get one entry.
        return k0_2.just<List<RequestData>>(listOf(RequestData()))
    }

    override fun onDestroy(activity: Activity?) {}

    override fun billingStart(requestData: RequestData) {}
}
