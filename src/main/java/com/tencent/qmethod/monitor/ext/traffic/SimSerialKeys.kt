/*
 * Supplies a one-element set with the cached "device" value under key "TM#G_SIM_SE_NUM", looked up
 * anew on each call.
 */
package com.tencent.qmethod.monitor.ext.traffic

import com.tencent.qmethod.pandoraex.core.ApiCacheManager

/**
 * 设置 SIM 卡序列号
 */
internal object SimSerialKeys : () -> Set<String> {
    override fun invoke(): Set<String> {
        return mutableSetOf<String>(
            ApiCacheManager.getInstance().getStringValueFromCache(
                "device", "TM#G_SIM_SE_NUM"
            )
        )
    }

}
