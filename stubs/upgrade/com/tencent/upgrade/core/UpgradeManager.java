// Stand-in for the upgrade SDK (com.tencent.upgrade.core.UpgradeManager): there is no upgrade server, so a check
// answers that there is no strategy and the cached strategy is the empty one.
package com.tencent.upgrade.core;

import android.content.Context;

import com.tencent.upgrade.bean.UpgradeConfig;
import com.tencent.upgrade.bean.UpgradeStrategy;
import com.tencent.upgrade.callback.UpgradeEventListener;

import java.util.Map;

public class UpgradeManager {
    private static final UpgradeManager INSTANCE = new UpgradeManager();

    private volatile UpgradeConfig config;
    private final UpgradeStrategy cachedStrategy = new UpgradeStrategy();

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, UpgradeConfig upgradeConfig) {
        config = upgradeConfig;
    }

    public UpgradeStrategy getCachedStrategy() {
        return cachedStrategy;
    }

    public void checkUpgrade(boolean isManual, Map<String, String> extraParams, UpgradeEventListener listener) {
        if (listener != null) {
            listener.onReceivedNoStrategy();
        }
    }
}
