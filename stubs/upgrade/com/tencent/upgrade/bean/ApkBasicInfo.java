// Stand-in for the upgrade SDK's description of a new APK (com.tencent.upgrade.bean.ApkBasicInfo).
package com.tencent.upgrade.bean;

public class ApkBasicInfo {
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
