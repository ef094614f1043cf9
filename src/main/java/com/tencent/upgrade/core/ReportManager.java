/*
 * Provides static helpers that each log a line, build a ReportParam with an event type string and
 * a byte result, and send it. Boolean outcomes map success to 0 and failure to 1. The patch
 * helpers send through reportPatch, adding the patch id, version and signature.
 */
package com.tencent.upgrade.core;

import com.tencent.upgrade.bean.ReportParam;

import upgrade.util.UpgradeLogger;

public class ReportManager {
    private static final String TAG = "ReportManager";

    public static void reportReceive() {
        UpgradeLogger.d(TAG, "reportReceive");
        new ReportParam().setEventType("rcv").setEventResult((byte) 0).report();
    }

    public static void reportUpgrade() {
        UpgradeLogger.d(TAG, "reportUpgrade");
        // reportUpgrade, reportInstall and reportCancel all use "pop" and differ only in the
        // result byte (3, 4 and 2), so those values must stay distinct.
        new ReportParam().setEventType("pop").setEventResult((byte) 3).report();
    }

    public static void reportActive() {
        UpgradeLogger.d(TAG, "reportActive");
        // reportPatchApplyResult also uses "active", but it adds patch fields through reportPatch.
        new ReportParam().setEventType("active").setEventResult((byte) 0).report();
    }

    public static void reportInstall() {
        UpgradeLogger.d(TAG, "reportInstall");
        new ReportParam().setEventType("pop").setEventResult((byte) 4).report();
    }

    public static void reportCancel() {
        UpgradeLogger.d(TAG, "reportCancel");
        new ReportParam().setEventType("pop").setEventResult((byte) 2).report();
    }

    /**
     * FullPkgHandler calls this for the full APK download. reportPatchDownloadResult shares the
     * "download" type but goes through reportPatch.
     */
    public static void reportDownload(boolean isSuccess) {
        UpgradeLogger.d(TAG, "reportDownload success = " + isSuccess);
        new ReportParam().setEventType("download").setEventResult(
                isSuccess ? (byte) 0 : (byte) 1).report();
    }

    public static void reportDownloadDiffPkg(boolean isSuccess) {
        UpgradeLogger.d(TAG, "reportDownloadDiffPkg success = " + isSuccess);
        new ReportParam().setEventType("diffPkgDownload").
                setEventResult(isSuccess ? (byte) 0 : (byte) 1).
                report();
    }

    public static void reportMergeDiffPkg(boolean isSuccess) {
        UpgradeLogger.d(TAG, "reportMergeDiffPkg success = " + isSuccess);
        new ReportParam().setEventType("diffPkgPatched").
                setEventResult(isSuccess ? (byte) 0 : (byte) 1).
                report();
    }

    /**
     * Sent from the installer's result callback in InstallHandler. This is a different event from
     * reportInstall, which is sent when the install is started.
     */
    public static void reportInstallSuccess(boolean isSuccess) {
        UpgradeLogger.d(TAG, "reportInstall success = " + isSuccess);
        new ReportParam().setEventType("install").
                setEventResult(isSuccess ? (byte) 0 : (byte) 1).
                report();
    }

    public static void reportPatchApplyResult(String patchId, int patchVersion, String patchSig, boolean isSuccess) {
        UpgradeLogger.d(TAG, "reportPatchApplyResult tacticsId = " + patchId + ",isSuccess = " + isSuccess);
        new ReportParam().setEventType("active").
                setEventResult(isSuccess ? (byte) 0 : (byte) 1).
                reportPatch(patchId, patchVersion, patchSig);
    }

    public static void reportPatchDownloadResult(String patchId, int patchVersion, String patchSig, boolean isSuccess) {
        UpgradeLogger.d(TAG, "reportPatchDownloadResult tacticsId = " + patchId + ",isSuccess = " + isSuccess);
        new ReportParam().setEventType("download").
                setEventResult(isSuccess ? (byte) 0 : (byte) 1).
                reportPatch(patchId, patchVersion, patchSig);
    }

    /**
     * Patch rollbacks use their own "recall" event type with the same success-to-0, failure-to-1
     * result encoding.
     */
    public static void reportPatchRollbackResult(String tacticsId, int patchVersion, String patchSig, boolean isSuccess) {
        UpgradeLogger.d(TAG, "reportPatchRollbackResult tacticsId = " + tacticsId + ",isSuccess = " + isSuccess);
        new ReportParam().setEventType("recall").
                setEventResult(isSuccess ? (byte) 0 : (byte) 1).
                reportPatch(tacticsId, patchVersion, patchSig);
    }
}
