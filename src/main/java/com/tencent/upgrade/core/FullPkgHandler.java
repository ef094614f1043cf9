/*
 * Obtains the full APK by trying three sources in turn: the file already at the context's full APK
 * path, a file at the standard download path, and then a network download. A local file is
 * accepted only if its MD5 matches ApkBasicInfo's, and the download receives that MD5 as well.
 * Once an APK is found, the listener gets the path and the chain continues. A failed download also
 * continues the chain, but no new path is set. Download stages are recorded through updateStatus,
 * so the final report shows d_full_f_cost and d_full_f_result.
 */
package com.tencent.upgrade.core;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.upgrade.bean.ApkBasicInfo;

import api.DownloadCallback;
import download.DefaultDownloader;
import download.Downloader;
import upgrade.util.ApkPathUtils;
import upgrade.util.FileUtils;
import upgrade.util.Md5Utils;
import upgrade.util.UpgradeLogger;

// 全量下载策略的Handler
class FullPkgHandler extends AbsApkInfoHandler {

    private static final String TAG = "FullPkgHandler";

    /**
     * A non-empty path whose MD5 doesn't match is deleted so it can't be reused. Returns true only
     * after it has already forwarded, so the caller must stop.
     */
    private boolean tryUseMergedFile(HandleContext handleContext) {
        String mergedFilePath = handleContext.getFullApkPath();
        if (!TextUtils.isEmpty(mergedFilePath) && Md5Utils.checkFileMd5(mergedFilePath, handleContext.getApkBasicInfo().getApkMd5())) {
            UpgradeLogger.d(TAG, "process merged file already exist");

            ResultListener resultListener = handleContext.getHandleResultListener();
            if (resultListener != null) {
                resultListener.onGetFullApkPath(handleContext.getApkBasicInfo(), mergedFilePath);
            }
            forwardToNext(handleContext);
            return true;
        } else {
            UpgradeLogger.d(TAG, "process merged file not exist");
            if (!TextUtils.isEmpty(mergedFilePath)) {
                FileUtils.deleteFileIfExit(mergedFilePath);
            }
            return false;
        }
    }

    private boolean tryUseExistingFullApk(HandleContext handleContext) {
        // The path is derived from the APK info and is the same path downloadFullApk writes to, so
        // a finished download from an earlier run is reused, while a partial one fails the MD5
        // check.
        String fullApkDownloadPath = ApkPathUtils.getFullApkPath(handleContext.getApkBasicInfo());
        if (Md5Utils.checkFileMd5(fullApkDownloadPath, handleContext.getApkBasicInfo().getApkMd5())) {
            UpgradeLogger.i(TAG, "process fullApkDownloadPath file already exist");

            ResultListener resultListener = handleContext.getHandleResultListener();
            // The path is set before the listener call and forwarding, so the next handler (such
            // as InstallHandler) can read it.
            handleContext.setFullApkPath(fullApkDownloadPath);
            if (resultListener != null) {
                resultListener.onGetFullApkPath(handleContext.getApkBasicInfo(), fullApkDownloadPath);
            }

            forwardToNext(handleContext);
            return true;
        } else {
            UpgradeLogger.d(TAG, "process fullApkDownloadPath file not exist");
            return false;
        }
    }

    private void downloadFullApk(HandleContext handleContext) {
        // START carries null info; its listener branch doesn't read info.
        updateStatus(handleContext, UpdateStatus.DOWNLOAD_FULL_FILE_START, null);
        Downloader downloader = UpgradeManager.getInstance().getDownloader();
        Downloader finalDownloader = downloader;
        // When the context asks for the default downloader, a fresh DefaultDownloader replaces the
        // one held by UpgradeManager.
        if (handleContext.isUserDefaultDownloader()) {
            finalDownloader = new DefaultDownloader();
        }
        UpgradeLogger.d(TAG, "downloadFullApk");
        // Each terminal callback forwards once; progress callbacks only record status and notify
        // the listener.
        DownloadCallback callback = new DownloadCallback() {
            @Override
            public void onDownloadFinish(String fullApkPath) {
                UpgradeLogger.d(TAG, "onDownloadFinish " + fullApkPath);
                ReportManager.reportDownload(true);
                handleContext.setFullApkPath(fullApkPath);
                // The full path is stored before the END status and forwarding, so the listener
                // and later handlers see it.
                updateStatus(handleContext, UpdateStatus.DOWNLOAD_FULL_FILE_END, new StatusInfo(true, 0));
                ResultListener resultListener = handleContext.getHandleResultListener();
                if (resultListener != null) {
                    resultListener.onGetFullApkPath(handleContext.getApkBasicInfo(), fullApkPath);
                }

                FullPkgHandler.this.forwardToNext(handleContext);
            }

            @Override
            public void onFail(Exception e) {
                UpgradeLogger.e(TAG, "downloadFullApk onFail " + Log.getStackTraceString(e));
                ResultListener resultListener = handleContext.getHandleResultListener();
                if (resultListener != null) {
                    resultListener.onGetFullApkPathFailed();
                }
                ReportManager.reportDownload(false);
                // Recorded under DOWNLOAD_FULL_FILE_END, so the report shows d_full_f_result=11
                // along with the elapsed time.
                StatusInfo statusInfo = new StatusInfo(false, ERR_DOWNLOAD_FULL_FILE);
                statusInfo.errString = e.getMessage();
                updateStatus(handleContext, UpdateStatus.DOWNLOAD_FULL_FILE_END, statusInfo);

                FullPkgHandler.this.forwardToNext(handleContext);
            }

            @Override
            public void onProcessUpdate(float process) {
                // Each progress event overwrites the IN_PROGRESS timestamp; doReport does not use
                // it.
                updateStatus(handleContext, UpdateStatus.DOWNLOAD_FULL_FILE_IN_PROGRESS, new StatusInfo(process));
                Log.e(TAG, "process" + process);
            }
        };
        ApkBasicInfo apkBasicInfo = handleContext.getApkBasicInfo();
        finalDownloader.download(apkBasicInfo.getDownloadUrl(), apkBasicInfo.getApkSize(),
                ApkPathUtils.getFullApkPath(apkBasicInfo), apkBasicInfo.getApkMd5(), callback);
    }


    @Override
    public void process(HandleContext handleContext) {
        // Order matters: the file already in the context is tried first, then a previously
        // downloaded copy, and only then the network.
        if (tryUseMergedFile(handleContext)) {return;}

        if (tryUseExistingFullApk(handleContext)) {return;}

        downloadFullApk(handleContext);
    }
}
