/*
 * Logs the task's name when onWaitingDownloadComplete is called, but only if debug logging is on
 * and the DownloadInfo is non-null; a null info is ignored, and nothing else happens.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * 添加等待下载任务完成监听
 */
abstract public class WaitingDownloadCompleteListener extends AbsDownloadListener implements DownloadEventListener {

    private static final String TAG = "ok";

    @Override
    public void onWaitingDownloadComplete(DownloadInfo taskInfo) {
        if (Logger.isDebug()) {
            if (taskInfo != null) {
                Logger.debug(TAG, " onWaitingDownloadCompleteHandler -- " + taskInfo.getName());
            }
        }
    }
}
