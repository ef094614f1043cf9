/*
 * Provides one shared AdManager through instance, which lazily reads the object held by a private
 * holder, and defines the string constants naming ad types for the adType argument of
 * createAdLoader.
 */
package com.obnevik.kakaowebtoon.framework.advertisement.adfit

import androidx.fragment.app.FragmentActivity

class AdManager {
    private object InstanceHolder {
        val INSTANCE = AdManager()
    }

    private val bannerPositionMap = HashMap<String, MutableList<Int>>()
    private val refreshTimeMap = HashMap<Int, Long>()

    companion object {
        const val AD_TYPE_HOME = "ad.type.home"
        const val AD_TYPE_SCHEDULE = "ad.type.webtoon.schedule"
        const val AD_TYPE_RANKING = "ad.type.ranking"
        const val AD_TYPE_GIFT = "ad.type.gift"
        const val AD_TYPE_VIEWER = "ad.type.viewer"

        // Reading instance first touches InstanceHolder, so the AdManager is built only on first
        // use and the same object is returned afterwards.
        private val lazyInstance: Lazy<AdManager> = lazy { InstanceHolder.INSTANCE }
        val instance get() = lazyInstance.value
    }

    fun createAdLoader(
            activity: FragmentActivity,
            adType: String,
            key: String
    ) {
    }
}
