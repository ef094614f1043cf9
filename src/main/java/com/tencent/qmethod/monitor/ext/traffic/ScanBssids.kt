/*
 * Maps each result in WifiMonitor's last scan list to its BSSID and returns them as a set; a null
 * list yields an empty set.
 */
package com.tencent.qmethod.monitor.ext.traffic

import com.tencent.qmethod.pandoraex.monitor.WifiMonitor

/**
 * Wifi列表扫描集合
 */
internal object ScanBssids : () -> Set<String> {
    override fun invoke(): Set<String> {
        val hashSet = mutableSetOf<String>()
        val lastScanResults = WifiMonitor.lastScanResults
        lastScanResults?.forEach {
            hashSet.add(it.BSSID)
        }
        return hashSet
    }

}
