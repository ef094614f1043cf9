package com.tencent.valriro.monitor.ext.traffic

import com.tencent.valriro.pandoraex.core.ApiCallEngine

/**
 * 设备编号
 */
internal object DeviceIdKeys : () -> Set<String> {
    override fun invoke(): Set<String> {
        // Five cache reads, including the serial key that BuildSerialKeys also uses. Identical
        // values merge, so one to five entries remain.
        return mutableSetOf<String>(
            ApiCallEngine.getInstance().getStringValueFromCache(
                "device", "BU#SER"
            ),
            ApiCallEngine.getInstance().getStringValueFromCache(
                "device", "TM#G_DID"
            ),
            ApiCallEngine.getInstance().getStringValueFromCache(
                "device", "TM#G_DID#I"
            ),
            ApiCallEngine.getInstance().getStringValueFromCache(
                "device", "TM#G_IM"
            ),
            ApiCallEngine.getInstance().getStringValueFromCache(
                "device", "TM#G_IM#I"
            )
        )
    }

}
