/*
 * Supplies a one-element set with the cached "device" value under key "BU#MODEL", read again on
 * every call.
 */
package com.tencent.qmethod.monitor.ext.traffic

import com.tencent.qmethod.pandoraex.core.ApiCacheManager

/**
 * 设备型号
 */
internal object ModelKeys : () -> Set<String> {
    override fun invoke(): Set<String> {
        return mutableSetOf<String>(
            ApiCacheManager.getInstance().getStringValueFromCache(
                "device", "BU#MODEL"
            )
        )
    }

}
