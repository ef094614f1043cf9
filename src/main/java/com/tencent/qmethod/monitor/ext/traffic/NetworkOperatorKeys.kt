/*
 * Returns a new set holding just the cached "device" value under key "TM#G_NWK_OP", built by
 * adding it to an empty set.
 */
package com.tencent.qmethod.monitor.ext.traffic

import com.tencent.qmethod.pandoraex.core.ApiCacheManager

/**
 * 设置网络API监控敏感信息集合
 */
internal object NetworkOperatorKeys : () -> Set<String> {
    override fun invoke(): Set<String> {
        val tmpSet = mutableSetOf<String>()
        // 获取连接的移动网络
        tmpSet.add(ApiCacheManager.getInstance().getStringValueFromCache("device", "TM#G_NWK_OP"))

        return tmpSet
    }

}
