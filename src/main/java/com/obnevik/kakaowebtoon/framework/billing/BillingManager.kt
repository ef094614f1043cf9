/*
 * Abstract billing contract: callers set an activity and a purchase callback, start a purchase
 * from a RequestData, and query or flag unfinished requests through RxJava Singles.
 */
package com.obnevik.kakaowebtoon.framework.billing

import android.app.Activity
import app.util.LazyArgValue
import io.reactivex.Single

abstract class BillingManager {
    /**
     * The companion is built from NoOpBilling's constructor, which takes an Activity argument.
     */
    companion object : LazyArgValue<BillingManager, Activity>(::NoOpBilling)

    abstract fun setActivity(activity: Activity?)

    abstract fun setInAppPurchaseCallback(callback: InAppPurchaseCallback)

    abstract fun checkPendingPurchase()

    abstract fun updateDeleteFlag(requestData: RequestData?): Single<Boolean>

    abstract fun getNotCompletedRequestData(): Single<List<RequestData>>

    abstract fun onDestroy(activity: Activity?)

    abstract fun billingStart(requestData: RequestData)
}
