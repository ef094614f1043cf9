// Stand-in for the upgrade SDK's strategy (com.tencent.upgrade.bean.UpgradeStrategy): an empty strategy offers no
// new APK and no reminder.
package com.tencent.upgrade.bean;

public class UpgradeStrategy {
    private int remindType;
    private ApkBasicInfo apkBasicInfo;

    public int getRemindType() {
        return remindType;
    }

    public ApkBasicInfo getApkBasicInfo() {
        return apkBasicInfo;
    }
}
