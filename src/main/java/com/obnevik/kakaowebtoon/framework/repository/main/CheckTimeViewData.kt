/*
 * Wraps a server timestamp and a home counter to decide whether local data is stale.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

data class CheckTimeViewData(val serviceTime: Long, var homeCount: Int = 0 ) {

    private val clearThresholdMillis = 10 * 60 * 1000L

    fun needClearLocalData(): Boolean {
        if (serviceTime == 0L) {
            return false
        }
        // Example: device clock at 1,000,000 ms needs serviceTime above 1,600,000.
        return serviceTime > System.currentTimeMillis() + clearThresholdMillis
    }

    fun hasClearLocalData(): Boolean {
        return needClearLocalData() && homeCount > 0
    }
}
