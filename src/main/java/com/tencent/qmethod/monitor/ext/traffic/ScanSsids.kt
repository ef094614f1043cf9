/*
 * Works like ScanBssids but takes each scan result's SSID, so networks sharing a name collapse
 * into one entry.
 */
package com.tencent.qmethod.monitor.ext.traffic

import com.tencent.qmethod.pandoraex.monitor.WifiMonitor

/**
 * Wi-Fi列表扫描结果集合
 */
internal object ScanSsids : () -> Set<String> {
    override fun invoke(): Set<String> {
        val hashSet = mutableSetOf<String>()
        val lastScanResults = WifiMonitor.lastScanResults
        lastScanResults?.forEach {
            hashSet.add(it.SSID)
        }
        return hashSet
    }
}
