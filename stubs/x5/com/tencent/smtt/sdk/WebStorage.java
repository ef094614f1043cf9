// Stand-in for the X5 (TBS) web SDK's storage types (com.tencent.smtt.sdk.WebStorage): the quota updater.
package com.tencent.smtt.sdk;

public class WebStorage {
    public interface QuotaUpdater {
        void updateQuota(long newQuota);
    }
}
