/*
 * Compares the stored identification and first-install time with the current values and wipes
 * persisted storage only when both differ. On first use it seeds storage. If either value matches,
 * it returns early. Otherwise, under a class lock, it clears the disk and memory caches, resets
 * the privacy-policy status and saves the new values again.
 */
package identity;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.tencent.qmethod.pandoraex.api.StorageUtil;
import com.tencent.qmethod.pandoraex.core.LogHelper;
import com.tencent.qmethod.pandoraex.core.PrivacyPolicyHelper;
import com.tencent.qmethod.pandoraex.monitor.PackageManagerMonitor;

public class IdentityCache {

    /**
     * newIdentification must be non-null because equals is called on it. Example: stored A/100
     * against new B/200 wipes storage and returns isClone true, while new B/100 returns early with
     * isClone false.
     */
    public static IdentityData getIdentityDataAndClearCache(Context context, String newIdentification) {
        // Stays 0 if the package lookup throws, and that failure is only logged.
        long dwTime = 0;
        try {
            PackageInfo pi = PackageManagerMonitor.getPackageInfo(context.getPackageManager(), context.getPackageName(), 0);
            dwTime = pi.firstInstallTime;
        } catch (Exception e) {
            LogHelper.e("Pandora", "getPackageInfo Exception :", e);
        }
        String newFirstInstallTime = String.valueOf(dwTime);

        // Nothing is stored yet, so the result's old and new values are equal and nothing is
        // cleared.
        if (!StorageUtil.contain(context, "identification")) {
            StorageUtil.save(context, "identification", newIdentification);
            // A zero time is never saved, so on a later call the old install time may be absent.
            if (0 != dwTime) {
                StorageUtil.save(context, "firstinstalltime", newFirstInstallTime);
            }
            return new IdentityData(newIdentification, newIdentification, newFirstInstallTime, newFirstInstallTime, false);
        }

        String oldIdentification = StorageUtil.getString(context, "identification");
        String oldFirstInstallTime = StorageUtil.getString(context, "firstinstalltime");
        IdentityData data = new IdentityData(oldIdentification, newIdentification, oldFirstInstallTime, newFirstInstallTime, false);
        LogHelper.d("Pandora", "Pandora cache clear oldIdentification: " + oldIdentification + " newIdentification: " + newIdentification + "\n"
                + " cache clear oldFirstInstallTime: " + oldFirstInstallTime + " newFirstInstallTime: " + dwTime);
        if (newIdentification.equals(oldIdentification)) {
            return data;
        }
        // The null check covers storage where no install time was ever saved.
        if (oldFirstInstallTime != null && oldFirstInstallTime.equals(newFirstInstallTime)) {
            return data;
        }
        // Makes concurrent callers run the clear-and-resave block one at a time.
        synchronized (IdentityCache.class) {
            if (!data.isClone) {
                // Clearing removes identification too, which is why both values are saved again
                // just after.
                StorageUtil.clear(context);
                StorageUtil.clearMemoryCache();
                PrivacyPolicyHelper.setPrivacyPolicyStatus(true);
                StorageUtil.save(context, "identification", newIdentification);
                if (0 != dwTime) {
                    StorageUtil.save(context, "firstinstalltime", newFirstInstallTime);
                }
                data.isClone = true;
                LogHelper.d("Pandora", "Pandora clear cache done");
            }
        }
        return data;
    }

    /**
     * Mutable holder of old and new identification and install-time strings plus isClone. Its
     * toString prints all five fields for logging.
     */
    public static class IdentityData {
        @Override
        public String toString() {
            return "IdentityData{" +
                    "oldIdentification='" + oldIdentification + '\'' +
                    ", newIdentification='" + newIdentification + '\'' +
                    ", oldFirstInstallTime='" + oldFirstInstallTime + '\'' +
                    ", newFirstInstallTime='" + newFirstInstallTime + '\'' +
                    ", isClone=" + isClone +
                    '}';
        }

        public String oldIdentification;
        public String newIdentification;
        public String oldFirstInstallTime;
        public String newFirstInstallTime;
        public boolean isClone;

        public IdentityData(String oldIdentification, String newIdentification, String oldFirstInstallTime, String newFirstInstallTime, boolean isClone) {
            this.oldIdentification = oldIdentification;
            this.newIdentification = newIdentification;
            this.oldFirstInstallTime = oldFirstInstallTime;
            this.newFirstInstallTime = newFirstInstallTime;
            this.isClone = isClone;
        }
    }
}
