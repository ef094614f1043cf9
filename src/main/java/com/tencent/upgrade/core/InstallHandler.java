/*
 * Installs the APK at the context's full path, then continues the chain in every case. If the path
 * is empty or the file is missing, installing is skipped. If the app is in the background, a
 * lifecycle listener runs the install on the next foreground entry. The chain is forwarded right
 * away, so the final report can be sent before the install happens. The installer's result comes
 * back through reportInstallResult.
 */
package com.tencent.upgrade.core;

import android.text.TextUtils;

import com.tencent.upgrade.bean.ApkBasicInfo;
import com.tencent.upgrade.monitor.ActivityLifeCycleMonitor;

import api.ApkInstaller;
import upgrade.util.UpgradeLogger;

import java.io.File;

class InstallHandler extends AbsApkInfoHandler {

    private static final String TAG = "InstallHandler";

    @Override
    public void process(HandleContext handleContext) {
        String fullApkPath = handleContext.getFullApkPath();

        // Skipping here also skips the INSTALL_APK record, so the report then has no c_install
        // entry.
        if (TextUtils.isEmpty(fullApkPath) || !new File(fullApkPath).exists()) {
            UpgradeLogger.d(TAG, "process fullApkPath not exist, fullApkPath = " + fullApkPath);
            forwardToNext(handleContext);
            return;
        }

        ApkBasicInfo apkBasicInfo = handleContext.getApkBasicInfo();
        // Recorded before tryInstall, so c_install=1 is reported even when the install is deferred
        // or no installer is set.
        updateStatus(handleContext, UpdateStatus.INSTALL_APK, null);
        tryInstall(apkBasicInfo, fullApkPath);
        forwardToNext(handleContext);
    }

    private void installApk(String apkPath, String md5) {
        ApkInstaller installer = UpgradeManager.getInstance().getApkInstaller();
        UpgradeLogger.d(TAG, "installApk apkPath = " + apkPath + ", md5 = " + md5 + ", installer = " + installer);
        // With no installer, nothing is installed and no install result is reported.
        if (installer != null) {
            installer.installApk(apkPath, md5, InstallHandler::reportInstallResult);
        }
    }

    private static void reportInstallResult(boolean isSuccess) {
        ReportManager.reportInstallSuccess(isSuccess);
    }

    public void tryInstall(ApkBasicInfo apkBasicInfo, String apkPath) {
        if (apkBasicInfo == null) {
            UpgradeLogger.d(TAG, "tryInstall ApkBasicInfo is null");
            return;
        }

        if (!ActivityLifeCycleMonitor.getInstance().isAppBackground()) {
            ReportManager.reportInstall();
            installApk(apkPath, apkBasicInfo.getApkMd5());
        } else {
            UpgradeLogger.d(TAG, "tryInstall process app in background");
            ActivityLifeCycleMonitor.LifeCycleListener listener = new ActivityLifeCycleMonitor.LifeCycleListener() {
                @Override
                public void onAppEnter() {
                    UpgradeLogger.d(TAG, "tryInstall process onAppEnter");
                    // The listener removes itself before installing, so later foreground entries
                    // don't install again.
                    ActivityLifeCycleMonitor.getInstance().removeListener(this);
                    ReportManager.reportInstall();
                    installApk(apkPath, apkBasicInfo.getApkMd5());
                }

                @Override
                public void onAppLeave() {

                }
            };
            ActivityLifeCycleMonitor.getInstance().addListener(listener);
        }
    }
}
