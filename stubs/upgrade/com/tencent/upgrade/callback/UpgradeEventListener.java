// Stand-in for the upgrade SDK's check callback (com.tencent.upgrade.callback.UpgradeEventListener).
package com.tencent.upgrade.callback;

import com.tencent.upgrade.bean.UpgradeStrategy;

public interface UpgradeEventListener {
    void onReceiveStrategy(UpgradeStrategy upgradeStrategy);

    void onFail(int code, String message);

    void onReceivedNoStrategy();
}
