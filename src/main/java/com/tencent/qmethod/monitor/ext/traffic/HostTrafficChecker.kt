/*
 * Groups captured network events by the host of their URL, lazily creating one HostTraffic per
 * host in a concurrent map and passing each event to it. Events without a host are ignored, and
 * any parse or recording exception is logged and dropped.
 */
package com.tencent.qmethod.monitor.ext.traffic

import android.net.Uri
import com.tencent.qmethod.pandoraex.core.LogHelper
import java.util.concurrent.ConcurrentHashMap

internal object HostTrafficChecker {

    private val recordsByHost = ConcurrentHashMap<String, HostTraffic>()

    fun overCallCheck(event: NetworkEvent) {
        try {
            val uri = Uri.parse(event.url)
            val host = uri.host ?: return
            var hostTraffic = recordsByHost[host]
            if (hostTraffic == null) {
                hostTraffic = HostTraffic(host)
                // If another thread stored a HostTraffic for this host first, putIfAbsent returns
                // that one, so every event for a host records into a single instance.
                hostTraffic = recordsByHost.putIfAbsent(host, hostTraffic) ?: hostTraffic
            }
            hostTraffic.record(event)
        } catch (e: Exception) {
            LogHelper.d("NetworkCapture", "overCallCheck", e)
        }
    }

}
