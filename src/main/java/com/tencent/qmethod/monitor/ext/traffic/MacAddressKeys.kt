/*
 * Returns a set of the two cached "network" address values, NI#G_HW_ADDR and WI#G_MA_ADDR;
 * identical values collapse into one entry, and empty strings are kept.
 */
package com.tencent.qmethod.monitor.ext.traffic

import com.tencent.qmethod.pandoraex.core.ApiCacheManager

/**
 * 联网 MAC 地址
 */
internal object MacAddressKeys : () -> Set<String> {
    override fun invoke(): Set<String> {
        return mutableSetOf<String>(
            ApiCacheManager.getInstance().getStringValueFromCache(
                "network", "NI#G_HW_ADDR"
            ),

            ApiCacheManager.getInstance().getStringValueFromCache(
                "network", "WI#G_MA_ADDR"
            )
        )
    }

}
