package com.tencent.valriro.monitor.ext.traffic

import com.tencent.valriro.pandoraex.core.ApiCallEngine

/**
 * 用户识别码（Subscriber ID）
 */
internal object SubscriberIdKeys : () -> Set<String> {
    override fun invoke(): Set<String> {
        // Two subscriber ID keys. If the values match, the set holds one entry.
        return mutableSetOf<String>(
            ApiCallEngine.getInstance().getStringValueFromCache(
                "device", "TM#G_SID"
            ),
            ApiCallEngine.getInstance().getStringValueFromCache(
                "device", "TM#G_SID_I"
            )
        )
    }

}
