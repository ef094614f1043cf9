/*
 * Builds the chain of handlers that obtain a full APK file for an update and then try to install
 * it. Handlers are linked with setNextHandler, and all of them share one HandleContext for the
 * run. A subclass overrides process and, when its stage is done, calls forwardToNext. That call
 * passes the same context on, or, at the last handler, calls markFinish, which sends one timing
 * report. Stage events go through updateStatus, which stamps them into the context's
 * StatusRecorder before notifying the optional ResultListener. The context also carries the full
 * APK path: one handler sets it and a later one reads it.
 */
package com.tencent.upgrade.core;

import android.os.SystemClock;

import com.tencent.upgrade.bean.ApkBasicInfo;
import com.tencent.upgrade.report.ReportHelper;

import upgrade.util.UpgradeLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取apk下载path的细化实现类的基类
 */
public abstract class AbsApkInfoHandler {

    private static final String TAG = "AbsApkInfoHandler";

    /**
     * Null marks the last handler in the chain; forwardToNext then finishes the run and reports
     * instead of passing the context on.
     */
    private AbsApkInfoHandler nextHandler;

    /**
     * Codes go into StatusInfo.errCode for failed stages and appear as the per-stage result in the
     * report. They must be nonzero, because recordStatus ignores code 0 and resultOf uses 0 for
     * "no error recorded".
     */
    public static final int ERR_API_NOT_SUPPORT = 1;
    public static final int ERR_COPY_SRC_APK_FILE = 2;
    public static final int ERR_DELETE_CHANNEL_INI_FILE = 3;
    public static final int ERR_COPY_APK_ZIP_DATA = 4;
    public static final int ERR_FIND_APK_SIG_NO_SIG = 5;
    public static final int ERR_FIND_APK_SIG_IO_EXCEPTION = 6;
    public static final int ERR_DOWNLOAD_DIFF_FILE = 7;
    public static final int ERR_BASE_FILE_MD5_NOT_MATCH = 8;
    public static final int ERR_DIFF_FILE_MD5_NOT_MATCH = 9;
    public static final int ERR_DO_PATCH = 10;
    public static final int ERR_DOWNLOAD_FULL_FILE = 11;

    /**
     * Stages come in START/END pairs, plus progress and install events. getValue returns the
     * number given to each constant, which does not depend on declaration order.
     */
    public enum UpdateStatus {
        PREPARE_BASE_FILE_START(1),
        PREPARE_BASE_FILE_END(2),
        DOWNLOAD_DIFF_FILE_START(3),
        DOWNLOAD_DIFF_FILE_IN_PROGRESS(4),
        DOWNLOAD_DIFF_FILE_END(5),
        PATCH_START(6),
        PATCH_END(7),
        DOWNLOAD_FULL_FILE_START(8),
        DOWNLOAD_FULL_FILE_IN_PROGRESS(9),
        DOWNLOAD_FULL_FILE_END(10),
        INSTALL_APK(11);

        UpdateStatus(int value) {
            this.value = value;
        }

        private int value;

        public int getValue() {
            return value;
        }
    }

    /**
     * One constructor serves end events (success flag plus error code) and the other serves
     * progress events (percent). Fields a constructor doesn't set keep Java defaults: false, 0,
     * null or 0f. errString is assigned separately after construction.
     */
    public static class StatusInfo {
        public StatusInfo(boolean isSuccess, int errCode) {
            this.isSuccess = isSuccess;
            this.errCode = errCode;
        }

        public StatusInfo(float percent) {
            this.percent = percent;
        }

        public boolean isSuccess;
        public int errCode;
        public String errString;
        public float percent;

        @Override
        public String toString() {
            return "StatusInfo{" +
                    "isSuccess=" + isSuccess +
                    ", errCode=" + errCode +
                    ", errString='" + errString +
                    ", percent=" + percent +
                    '}';
        }
    }

    /**
     * The report is sent only when control reaches forwardToNext on a handler with no successor,
     * so every path through a handler must end here for the run to be reported.
     */
    protected void forwardToNext(HandleContext handleContext) {
        if (nextHandler != null) {
            nextHandler.process(handleContext);
        } else {
            handleContext.markFinish();
        }
    }

    /**
     * The status is recorded before the listener check, so timings are kept even when no listener
     * is set. START and INSTALL_APK events may pass null info because their branches never read
     * it. END and progress branches dereference info, so those calls need a non-null StatusInfo.
     * INSTALL_APK has no listener callback and is only recorded.
     */
    protected void updateStatus(HandleContext handleContext, UpdateStatus status, StatusInfo info) {
        UpgradeLogger.d(TAG, "updateStatus " + status + ",info = " + info);
        ResultListener resultListener = handleContext.getHandleResultListener();
        handleContext.recordStatus(status, info);

        if (resultListener == null) {
            return;
        }

        switch (status) {
            case PREPARE_BASE_FILE_START:
                resultListener.onPrepareBaseFileStart();
                break;
            case PREPARE_BASE_FILE_END:
                resultListener.onPrepareBaseFileEnd(info.isSuccess, info.errCode, info.errString);
                break;
            case DOWNLOAD_DIFF_FILE_START:
                resultListener.onDownloadDiffFileStart();
                break;
            case DOWNLOAD_DIFF_FILE_IN_PROGRESS:
                resultListener.onUpdateDiffFileDownloadPercent(info.percent);
                break;
            case DOWNLOAD_DIFF_FILE_END:
                resultListener.onDownloadDiffFileEnd(info.isSuccess, info.errCode, info.errString);
                break;
            case PATCH_START:
                resultListener.onPatchStart();
                break;
            case PATCH_END:
                resultListener.onPatchEnd(info.isSuccess, info.errCode, info.errString);
                break;
            case DOWNLOAD_FULL_FILE_START:
                resultListener.onDownloadFullFileStart();
                break;
            case DOWNLOAD_FULL_FILE_IN_PROGRESS:
                resultListener.onUpdateFullFileDownloadPercent(info.percent);
                break;
            case DOWNLOAD_FULL_FILE_END:
                resultListener.onDownloadFullFileEnd(info.isSuccess, info.errCode, info.errString);
                break;

        }
    }

    /**
     * Mutable state for one run of the chain. fullApkPath starts null and is set by whichever
     * handler obtains a usable APK. basePkgFile can be replaced later through setBasePkgFile.
     */
    public static class HandleContext {

        public HandleContext(
                ApkBasicInfo apkBasicInfo,
                boolean userDefaultDownloader,
                ResultListener handleResultListener,
                BasePkgFile basePkgFile) {
            this.apkBasicInfo = apkBasicInfo;
            this.userDefaultDownloader = userDefaultDownloader;
            this.handleResultListener = handleResultListener;
            this.basePkgFile = basePkgFile;
        }

        private ApkBasicInfo apkBasicInfo;

        public ApkBasicInfo getApkBasicInfo() {
            return apkBasicInfo;
        }

        public BasePkgFile getBasePkgFile() {
            return basePkgFile;
        }

        private String fullApkPath;

        private BasePkgFile basePkgFile;

        public String getFullApkPath() {
            return fullApkPath;
        }

        public ResultListener getHandleResultListener() {
            return handleResultListener;
        }

        private ResultListener handleResultListener;

        public boolean isUserDefaultDownloader() {
            return userDefaultDownloader;
        }

        private boolean userDefaultDownloader;

        /**
         * One recorder per context, so each run reports only the stages it went through.
         */
        private StatusRecorder statusRecorder = new StatusRecorder();
        public void setBasePkgFile(BasePkgFile pkgFile) {
            this.basePkgFile = pkgFile;
        }

        public void setFullApkPath(String fullApkPath) {
            this.fullApkPath = fullApkPath;
        }

        public void recordStatus(UpdateStatus status, StatusInfo info) {
            statusRecorder.recordStatus(status, info);
        }

        public void markFinish() {
            statusRecorder.doReport();
        }

        /**
         * Keeps the latest uptime per stage and the error code of failed stages. Repeated events
         * for a stage, such as progress updates, overwrite the earlier time.
         */
        public static class StatusRecorder {
            private Map<UpdateStatus, Long> statusTimes = new HashMap<>();
            private Map<UpdateStatus, Integer> statusErrorCodes = new HashMap<>();

            /**
             * For each stage pair whose START was recorded, this adds the milliseconds from START
             * to END (-1 if END is missing) and the END error code (0 if none). For example,
             * PATCH_START at 1000 and PATCH_END at 1450 with code 10 give do_patch_cost=450 and
             * do_patch_result=10. Stages never started are left out, and INSTALL_APK adds only
             * c_install=1. The map is reported even when it is empty.
             */
            public void doReport() {
                Map<String, String> params = new HashMap<>();
                if (statusTimes.get(UpdateStatus.PREPARE_BASE_FILE_START) != null) {
                    long costTime = costBetween(UpdateStatus.PREPARE_BASE_FILE_START, UpdateStatus.PREPARE_BASE_FILE_END);
                    int result = resultOf(UpdateStatus.PREPARE_BASE_FILE_END);

                    params.put("p_base_f_cost", String.valueOf(costTime));
                    params.put("p_base_f_result", String.valueOf(result));

                }

                if (statusTimes.get(UpdateStatus.DOWNLOAD_DIFF_FILE_START) != null) {
                    long costTime = costBetween(UpdateStatus.DOWNLOAD_DIFF_FILE_START, UpdateStatus.DOWNLOAD_DIFF_FILE_END);
                    int result = resultOf(UpdateStatus.DOWNLOAD_DIFF_FILE_END);

                    params.put("d_diff_f_cost", String.valueOf(costTime));
                    params.put("d_diff_f_result", String.valueOf(result));

                }

                if (statusTimes.get(UpdateStatus.PATCH_START) != null) {
                    long costTime = costBetween(UpdateStatus.PATCH_START, UpdateStatus.PATCH_END);
                    int result = resultOf(UpdateStatus.PATCH_END);

                    params.put("do_patch_cost", String.valueOf(costTime));
                    params.put("do_patch_result", String.valueOf(result));

                }

                if (statusTimes.get(UpdateStatus.DOWNLOAD_FULL_FILE_START) != null) {
                    long costTime = costBetween(UpdateStatus.DOWNLOAD_FULL_FILE_START, UpdateStatus.DOWNLOAD_FULL_FILE_END);
                    int result = resultOf(UpdateStatus.DOWNLOAD_FULL_FILE_END);

                    params.put("d_full_f_cost", String.valueOf(costTime));
                    params.put("d_full_f_result", String.valueOf(result));

                }

                if (statusTimes.get(UpdateStatus.INSTALL_APK) != null) {
                    params.put("c_install", String.valueOf(1));
                }

                ReportHelper.reportProcessApkInfo(params);
            }

            public void recordStatus(UpdateStatus status, StatusInfo info) {
                // uptimeMillis is monotonic, so wall-clock changes can't skew the costs, though it
                // does not advance during deep sleep.
                long now = SystemClock.uptimeMillis();
                statusTimes.put(status, now);

                // Only failures with a nonzero code are stored. A later success for the same
                // status does not remove an earlier stored code.
                if (info != null && !info.isSuccess && info.errCode != 0) {
                    statusErrorCodes.put(status, info.errCode);
                }
            }

            /**
             * Returns -1 when either stamp is missing, so an unfinished stage is reported as -1
             * rather than as a bogus duration.
             */
            private long costBetween(UpdateStatus status1, UpdateStatus status2) {
                Long time1 = statusTimes.get(status1);
                if (time1 == null) {
                    return -1;
                }

                Long time2 = statusTimes.get(status2);
                if (time2 == null) {
                    return -1;
                }
                return time2 - time1;
            }

            /**
             * 0 means no failure with a code was recorded for that stage.
             */
            private int resultOf(UpdateStatus status) {
                Integer code = statusErrorCodes.get(status);
                return code != null ? code : 0;
            }
        }
    }

    /**
     * Stage callbacks are driven by updateStatus on whatever thread calls it. onGetFullApkPath and
     * onGetFullApkPathFailed are called directly by handlers once an APK path is found or the
     * download fails.
     */
    public interface ResultListener {
        // 生成base包
        void onPrepareBaseFileStart();
        void onPrepareBaseFileEnd(boolean isSuccess, int errCode, String errString);

        // 增量包下载
        void onDownloadDiffFileStart();
        void onUpdateDiffFileDownloadPercent(float percent);
        void onDownloadDiffFileEnd(boolean isSuccess, int errCode, String errString);

        // merge
        void onPatchStart();
        void onPatchEnd(boolean isSuccess, int errCode, String errString);

        void onDownloadFullFileStart();

        // 进度
        void onUpdateFullFileDownloadPercent(float percent);

        void onDownloadFullFileEnd(boolean isSuccess, int errCode, String errString);

        void onGetFullApkPath(ApkBasicInfo apkBasicInfo, String fullApkPath);

        void onGetFullApkPathFailed();
    }

    /**
     * The default does nothing and does not forward, so a handler that doesn't override process
     * ends the chain without sending a report.
     */
    public void process(HandleContext handleContext) {}

    public AbsApkInfoHandler getNextHandler() {
        return nextHandler;
    }

    /**
     * The chain order is whatever the caller links here; the link can be replaced at any time.
     */
    public void setNextHandler(AbsApkInfoHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

}
