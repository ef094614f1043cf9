/*
 * Gathers five cached "device" values, the BU#SER serial plus four TM# identifiers, into one set.
 */
package com.tencent.qmethod.monitor.ext.traffic

import com.tencent.qmethod.pandoraex.core.ApiCacheManager

/**
 * 设备编号
 */
internal object DeviceIdKeys : () -> Set<String> {
    override fun invoke(): Set<String> {
        // Because the result is a set, equal cached values collapse into one entry, so it may hold
        // fewer than five strings; empty strings are not removed here.
        return mutableSetOf<String>(
            ApiCacheManager.getInstance().getStringValueFromCache(
                "device", "BU#SER"
            ),
            ApiCacheManager.getInstance().getStringValueFromCache(
                "device", "TM#G_DID"
            ),
            ApiCacheManager.getInstance().getStringValueFromCache(
                "device", "TM#G_DID#I"
            ),
            ApiCacheManager.getInstance().getStringValueFromCache(
                "device", "TM#G_IM"
            ),
            ApiCacheManager.getInstance().getStringValueFromCache(
                "device", "TM#G_IM#I"
            )
        )
    }

}
