// Stand-in for the privacy monitor's strategy decision (com.tencent.qmethod.pandoraex.core.DimensionUtil): picks the
// strategy for one monitored call from the consent state, the rules given to PMonitor and the app's foreground state.
package com.tencent.qmethod.pandoraex.core;

import android.os.SystemClock;

import com.tencent.qmethod.monitor.PMonitor;
import com.tencent.qmethod.monitor.config.GeneralRule;
import com.tencent.qmethod.pandoraex.api.CurrentStrategy;
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor;

import java.util.HashMap;

import apicall.ApiCallConfig;

public class DimensionUtil {
    private static final String TAG = "DimensionUtil";
    private static final long USER_ACTION_WINDOW_MS = 30_000L;

    public static CurrentStrategy getStrategyAndReport(String moduleName, String apiName, ApiCallConfig<?> config,
                                                       HashMap<String, String> eventData) {
        boolean foreground = PMonitor.isAppOnForeground();
        String strategy;
        if (!PMonitor.isAllowPolicy()) {
            strategy = "ban";
        } else if (config != null && config.forceStrategy != null) {
            strategy = config.forceStrategy;
        } else {
            GeneralRule rule = PMonitor.getConfig().findRule(moduleName, apiName);
            strategy = rule == null ? "normal" : (foreground ? rule.frontStrategy : rule.backStrategy);
        }
        // A strategy that the API does not support falls back to a plain call; "ban" is supported by every API.
        if (config != null && !"normal".equals(strategy) && !"ban".equals(strategy)
                && !config.supportedStrategies.contains(strategy)) {
            strategy = "normal";
        }
        if ("storage".equals(strategy) && ButtonKind.isCacheExpired(apiName)) {
            BiButton.updateBeforeListenerStatus(apiName, true);
        }
        boolean systemCall = "normal".equals(strategy) || BiModule.isCacheStrategy(strategy);
        // A call within a short time after the user's last interaction counts as one the user asked for.
        long lastInteraction = SilentCallMonitor.getLastInteractionTime();
        boolean userAction = lastInteraction >= 0 && SystemClock.uptimeMillis() - lastInteraction <= USER_ACTION_WINDOW_MS;
        String scene = !foreground ? "back" : (userAction ? "normal" : "silent");
        CurrentStrategy current = new CurrentStrategy(strategy, systemCall, 0L, scene, isIssueScene(scene));
        LogHelper.d(TAG, moduleName + "/" + apiName + " -> " + current + (eventData == null ? "" : " " + eventData));
        return current;
    }

    private static boolean isIssueScene(String scene) {
        return !"normal".equals(scene);
    }

    public static void handleEventReport(String event, String desc) {
        LogHelper.i(TAG, "event " + event + ": " + desc);
    }
}
