/*
 * Supplies a one-element set with the cached "device" value under key "BU#SER"; DeviceIdKeys reads
 * this same key too.
 */
package com.tencent.qmethod.monitor.ext.traffic

import com.tencent.qmethod.pandoraex.core.ApiCacheManager

/**
 * 设备序列号
 */
internal object BuildSerialKeys : () -> Set<String> {
    override fun invoke(): Set<String> {
        return mutableSetOf<String>(
            ApiCacheManager.getInstance().getStringValueFromCache(
                "device", "BU#SER"
            )
        )
    }

}
