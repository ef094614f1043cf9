package com.tencent.valriro.monitor.ext.traffic

import com.tencent.valriro.pandoraex.core.ApiCallEngine

/**
 * 设备厂商标识
 */
internal object OaidKeys : () -> Set<String> {
    override fun invoke(): Set<String> {
        // One cached value for each vendor key. Equal values merge, so the set holds one to three
        // entries.
        return mutableSetOf<String>(
            ApiCallEngine.getInstance().getStringValueFromCache(
                "device", "OAID#OPPO"
            ),
            ApiCallEngine.getInstance().getStringValueFromCache(
                "device", "OAID#XIAOMI"
            ),
            ApiCallEngine.getInstance().getStringValueFromCache(
                "device", "OAID#VIVO"
            )
        )
    }
}
