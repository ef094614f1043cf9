// Stand-in for the privacy monitor's network capture (com.tencent.qmethod.monitor.ext.traffic.NetworkCaptureHelper):
// when the start parameters open capture, the hooked URL connections and OkHttp clients report each request here,
// and it goes to the monitor's log (the monitor's report server is not rebuilt).
package com.tencent.qmethod.monitor.ext.traffic;

import com.tencent.qmethod.monitor.PMonitor;
import com.tencent.qmethod.monitor.base.PMonitorInitParam;
import com.tencent.qmethod.pandoraex.core.LogHelper;

public class NetworkCaptureHelper {
    private static final String TAG = "NetworkCapture";

    /** Whether a request to this host is captured: capture must be open in the monitor's start parameters. */
    public static boolean sampleReqCapture(String host, int providerType) {
        PMonitorInitParam param = PMonitor.getInitParam();
        return param != null && param.isOpenNetworkCapture && host != null && !host.isEmpty();
    }

    public static void record(String method, String url, int responseCode) {
        LogHelper.d(TAG, method + " " + url + " -> " + responseCode);
    }
}
