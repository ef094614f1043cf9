// Stand-in for the privacy monitor's start parameters (com.tencent.qmethod.monitor.base.PMonitorInitParam).
package com.tencent.qmethod.monitor.base;

import android.app.Application;

import com.tencent.qmethod.pandoraex.api.ForegroundChecker;

/**
 * A fixed copy of the Builder. Network capture defaults to off, and the checker to null, which
 * PMonitor counts as always foreground.
 */
public class PMonitorInitParam {
    public final String appId;
    public final String appKey;
    public final Application application;
    public final boolean isOpenNetworkCapture;
    public final ForegroundChecker appStateManager;

    private PMonitorInitParam(Builder builder) {
        appId = builder.appId;
        appKey = builder.appKey;
        application = builder.application;
        isOpenNetworkCapture = builder.isOpenNetworkCapture;
        appStateManager = builder.appStateManager;
    }

    public static class Builder {
        private final String appId;
        private final String appKey;
        private final Application application;
        private boolean isOpenNetworkCapture;
        private ForegroundChecker appStateManager;

        public Builder(String appId, String appKey, Application application) {
            this.appId = appId;
            this.appKey = appKey;
            this.application = application;
        }

        public Builder setIsOpenNetworkCapture(boolean open) {
            isOpenNetworkCapture = open;
            return this;
        }

        /** Tells the monitor whether the app counts as in the foreground (front rules) or not (back rules). */
        public Builder setAppStateManager(ForegroundChecker checker) {
            appStateManager = checker;
            return this;
        }

        public PMonitorInitParam build() {
            return new PMonitorInitParam(this);
        }
    }
}
