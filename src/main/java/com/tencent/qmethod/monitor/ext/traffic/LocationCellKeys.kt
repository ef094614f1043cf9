/*
 * Collects five cached "location" cell-identifier values into one set, then strips the empty
 * string before returning it, so an empty cached value never appears as an entry.
 */
package com.tencent.qmethod.monitor.ext.traffic

import com.tencent.qmethod.pandoraex.core.ApiCacheManager

/**
 * 获取基站信息，可以获确定设备所处在的物理位置
 */
internal object LocationCellKeys : () -> Set<String> {
    override fun invoke(): Set<String> {
        // Duplicate values, such as the same cell id returned under two different keys, collapse
        // into a single entry here.
        val tmpSet = mutableSetOf<String>(
            // 获取当前设备所处在的物理位置
            ApiCacheManager.getInstance().getStringValueFromCache(
                "location", "GCL#G_CID"
            ),
            // 获取当前设备所处的物理位置
            ApiCacheManager.getInstance().getStringValueFromCache(
                "location", "CCL#G_BASE_STAT_ID"
            ),
            // 获取设备所在基站信息
            ApiCacheManager.getInstance().getStringValueFromCache(
                "location", "CIT#G_CID"
            ),
            // 获取设备所在的基站信息
            ApiCacheManager.getInstance().getStringValueFromCache(
                "location", "CIL#G_CI"
            ),
            // 获取设备所在基站信息
            ApiCacheManager.getInstance().getStringValueFromCache(
                "location", "CIW#G_CID"
            )
        )
        tmpSet.remove("")
        return tmpSet
    }

}
