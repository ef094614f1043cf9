// Stand-in for the privacy monitor's entry point (com.tencent.qmethod.monitor.PMonitor): keeps the rules and the
// consent state that the method hooks under com.tencent.qmethod.pandoraex.monitor consult through the call engine.
package com.tencent.qmethod.monitor;

import com.tencent.qmethod.monitor.base.PMonitorInitParam;
import com.tencent.qmethod.monitor.config.RuleConfig;
import com.tencent.qmethod.pandoraex.api.LogRegistry;

public class PMonitor {
    private static final RuleConfig config = new RuleConfig();
    private static volatile PMonitorInitParam initParam;
    private static volatile boolean allowPolicy = false;

    public static RuleConfig getConfig() {
        return config;
    }

    public static void init(PMonitorInitParam param) {
        initParam = param;
        if (param.application != null) {
            LogRegistry.setApplicationContext(param.application);
        }
    }

    public static boolean isInitialized() {
        return initParam != null;
    }

    public static PMonitorInitParam getInitParam() {
        return initParam;
    }

    /** Whether the user has agreed to the privacy policy; until then monitored APIs are banned. */
    public static void setAllowPolicy(boolean allow) {
        allowPolicy = allow;
    }

    public static boolean isAllowPolicy() {
        return allowPolicy;
    }

    /** Whether the app counts as in the foreground, as the start parameters' checker says (foreground when none). */
    public static boolean isAppOnForeground() {
        PMonitorInitParam param = initParam;
        return param == null || param.appStateManager == null || param.appStateManager.isAppOnForeground();
    }
}
