// Stand-in for the privacy monitor's user-interaction hook (com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor):
// activities report each user interaction, so a monitored call can be told apart from one made with no user action.
package com.tencent.qmethod.pandoraex.monitor;

import android.os.SystemClock;

public class SilentCallMonitor {
    private static volatile long lastInteractionTime = -1L;

    public static void onUserInteraction() {
        lastInteractionTime = SystemClock.uptimeMillis();
    }

    /** Uptime of the last user interaction, or -1 before the first. */
    public static long getLastInteractionTime() {
        return lastInteractionTime;
    }
}
