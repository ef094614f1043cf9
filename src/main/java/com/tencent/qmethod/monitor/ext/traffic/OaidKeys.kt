/*
 * Gathers three cached "device" values, one each for the OAID#OPPO, OAID#XIAOMI and OAID#VIVO
 * keys, into one set.
 */
package com.tencent.qmethod.monitor.ext.traffic

import com.tencent.qmethod.pandoraex.core.ApiCacheManager

/**
 * 设备厂商标识
 */
internal object OaidKeys : () -> Set<String> {
    override fun invoke(): Set<String> {
        // Unlike LocationCellKeys, this set is returned without removing empty strings.
        return mutableSetOf<String>(
            ApiCacheManager.getInstance().getStringValueFromCache(
                "device", "OAID#OPPO"
            ),
            ApiCacheManager.getInstance().getStringValueFromCache(
                "device", "OAID#XIAOMI"
            ),
            ApiCacheManager.getInstance().getStringValueFromCache(
                "device", "OAID#VIVO"
            )
        )
    }
}
