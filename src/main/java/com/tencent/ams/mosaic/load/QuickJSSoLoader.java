/*
 * Loads a set of native libraries, one per config item, into the process through one shared
 * instance, downloading any that are not already cached. loadSo reads the item list from the
 * config and clears stale files from each item's ABI directory. It then either finds each item's
 * cached file or downloads it, and both paths end in dispatchLoad. A per-run dispatcher calls
 * System.load in item index order, holding back items that become ready early. Per-item listeners
 * count successes and report once to the caller and to callers queued during the run; only the
 * first failure is reported.
 */
package com.tencent.ams.mosaic.load;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ad.DownloadTask;
import com.tencent.ams.mosaic.MosaicConfig;
import com.tencent.ams.mosaic.jsengine.common.download.DownloadRequest;
import com.tencent.ams.mosaic.jsengine.common.download.IMosaicDownloadManager;
import com.tencent.ams.mosaic.utils.AppEnvironment;
import com.tencent.ams.mosaic.utils.ViewUtils;
import config.QuickJSSoConfigProvider;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class QuickJSSoLoader {
    private static final String TAG = "DKMosaicSoLoader";
    /**
     * Starts with the provider's config and is replaced only by setQuickJSSoConfig with a newer
     * version.
     */
    private QuickJSSoConfig config = QuickJSSoConfigProvider.getQuickJSSoConfig();
    private static final QuickJSSoLoader INSTANCE = new QuickJSSoLoader();
    /**
     * Callers that arrive while a run is in progress, guarded by the instance lock; created on
     * first use, told the run's result, then set back to null.
     */
    private List<SoLoadListener> listeners;
    private boolean loadingInProgress; // 标记是否正在加载，防止重复加载
    /**
     * Becomes true only when every item of a run has loaded, and false again when a newer config
     * is set; while true, loadSo answers LOAD_SO_LOADED at once.
     */
    private boolean loaded = false;
    /**
     * Replaced at the start of each run, so loads finishing for an older run no longer match its
     * listeners.
     */
    private SoLoadDispatcher dispatcher;

    /**
     * Values grow with the work done; the dispatcher keeps the largest one seen, so a run where
     * any file was downloaded finally reports LOAD_SO_DOWNLOAD.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SoLoadSuccessState {
        int LOAD_SO_LOADED = 1;         // so已经加载到进程中
        int LOAD_SO_EXISTS = 2;         // so文件存在
        int LOAD_SO_DOWNLOAD = 3;       // so文件已下载完成
    }

    /**
     * Passed to onSoLoadFailed; loadSo also forwards a nonzero item.failReason from the config
     * unchanged.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SoLoadFailReason {
        int INVALID_SO_INFO = 1;        // so信息异常
        int ABI_TYPE_NOT_GET = 2;       // 没获取到cpu abi类型
        int SO_URL_NOT_FOUND = 3;       // 没有对应类型的so下载地址
        int CACHE_PATH_NOT_GET = 4;     // 没获取到so缓存路径
        int DOWNLOAD_SO_FAILED = 5;     // 下载so失败
        int LOAD_SO_LIB_FAILED = 6;     // 加载so失败
    }

    private QuickJSSoLoader() {
        loaded = false;
    }

    /**
     * Eagerly created single instance shared by all callers.
     */
    public static QuickJSSoLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Deletes every file in the directory except those named in fileNamesInUse, not recursively.
     * Errors are ignored, because the download that follows still writes its own file.
     */
    private void clearOldSo(String cacheDir, List<String> fileNamesInUse) {
        try {
            File file = new File(cacheDir);
            if (file.exists() && file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (File file1 : files) {
                        // The kept names are pooled from every item, so a file named for another
                        // ABI's item is kept too; a null name in the list matches no file.
                        if (file1 != null && !fileNamesInUse.contains(file1.getName())) {
                            file1.delete();
                            AppEnvironment.i(TAG, "clearOldSo delete cache so: " + file1);
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * These helpers skip a null listener, so callers may pass null.
     */
    private void notifySuccess(SoLoadListener listener, int state) {
        if (listener != null) {
            listener.onSoLoadSuccess(state);
        }
    }

    private void notifyFailed(SoLoadListener listener, int reason) {
        if (listener != null) {
            listener.onSoLoadFailed(reason);
        }
    }

    private void notifyStart(SoLoadListener listener) {
        if (listener != null) {
            listener.onSoLoadStart();
        }
    }

    private void downloadSo(@NonNull QuickJSSoConfig.QuickJSSoItem item, String fileName,
                            String cacheDir,
                            SoLoadListener listener) {
        DownloadRequest request = new DownloadRequest(item.url, item.checksum, cacheDir, fileName);
        IMosaicDownloadManager manager = MosaicConfig.getInstance().getDownloadManager();
        // Without a download manager an uncached library cannot be fetched, so the item fails at
        // once.
        if (manager == null) {
            notifyFailed(listener, SoLoadFailReason.DOWNLOAD_SO_FAILED);
            return;
        }

        // Only completion, failure and cancel affect the result; pause, resume and progress are
        // ignored.
        DownloadTask task = manager.download(request, new IMosaicDownloadManager.DownloadListener() {
            @Override
            public void onDownloadStart() {
                AppEnvironment.i(TAG, "onDownloadStart");
            }

            @Override
            public void onDownloadPause() {

            }

            @Override
            public void onDownloadResume() {

            }

            @Override
            public void onDownloadUpdate(int downloaded, int total) {

            }

            @Override
            public void onDownloadComplete(String filePath) {
                AppEnvironment.i(TAG, "downloadSo onDownloadComplete");
                // The path is rebuilt from cacheDir and fileName rather than taken from filePath,
                // so it matches the name loadSoItem looks for on the next run.
                String cachePath = cacheDir + File.separator + fileName;
                dispatchLoad(item, cachePath, SoLoadSuccessState.LOAD_SO_DOWNLOAD, listener);
            }

            @Override
            public void onFailed(int code) {
                AppEnvironment.e(TAG, "downloadSo failed. errorCode: " + code);
                // Failure and cancel both map to DOWNLOAD_SO_FAILED; the item listener reports it
                // only if no other item failed first.
                notifyFailed(listener, SoLoadFailReason.DOWNLOAD_SO_FAILED);
            }

            @Override
            public void onCanceled() {
                AppEnvironment.e(TAG, "downloadSo onCanceled. ");
                notifyFailed(listener, SoLoadFailReason.DOWNLOAD_SO_FAILED);
            }
        });
        if (task != null) {
            task.start();
        }
    }

    @SuppressLint("UnsafeDynamicallyLoadedCode")
    private void loadSoItem(@NonNull QuickJSSoConfig.QuickJSSoItem item, Context context,
                            SoLoadListener listener) {
        // Each ABI has its own directory; empty means the context or the app's files directory was
        // missing.
        String cacheDir = getSoDir(context, item);
        if (TextUtils.isEmpty(cacheDir)) {
            notifyFailed(listener, SoLoadFailReason.CACHE_PATH_NOT_GET);
            return;
        }

        String fileName = getSoFileName(item);
        File file = new File(cacheDir, fileName);
        if (!file.exists()) {
            // The file name comes from the URL's MD5, so a new URL misses the cache. Old versions
            // in the ABI directory were cleared by loadSo before the run started.
            downloadSo(item, fileName, cacheDir, listener);
        } else {
            // A cached file skips the download and is reported as LOAD_SO_EXISTS.
            final String filePath = file.getAbsolutePath();
            AppEnvironment.i(TAG, "loadSo find cache so: " + filePath);
            dispatchLoad(item, filePath, SoLoadSuccessState.LOAD_SO_EXISTS, listener);
        }
    }

    /**
     * Holds a ready item whose turn in index order has not come yet.
     */
    private static class PendingLoad {
        QuickJSSoConfig.QuickJSSoItem item;
        String path;
        SoLoadListener listener;
    }

    /**
     * Loads a run's libraries strictly in index order from 0. Example with items 0, 1, 2: if 2 is
     * ready first it is stored as pending; when 0 arrives it loads and loadedCount becomes 1, and
     * with nothing pending at 1 it stops; when 1 arrives it loads, the count becomes 2, and
     * pending item 2 is loaded in the same call.
     */
    private class SoLoadDispatcher {
        /**
         * Keyed by item index; entries stay after loading, and each index is looked up once, when
         * loadedCount reaches it.
         */
        private final Map<Integer, PendingLoad> pendingLoads = new ConcurrentHashMap<>();
        /**
         * The per-item listeners of this run; dispatchLoad forwards only loads whose listener is
         * in this set.
         */
        private final Set<SoLoadListener> runListeners =
                Collections.newSetFromMap(new ConcurrentHashMap<SoLoadListener, Boolean>());
        /**
         * Number of libraries loaded so far, which is also the index of the only item allowed to
         * load next.
         */
        private int loadedCount = 0;
        /**
         * Highest success state seen in this run, starting at LOAD_SO_LOADED; each success is
         * reported with it rather than with the item's own state.
         */
        private int loadState = SoLoadSuccessState.LOAD_SO_LOADED;

        private void loadLibrary(QuickJSSoConfig.QuickJSSoItem item, String path,
                                 SoLoadListener listener) {
            try {
                // Runs under the lock taken by load, including the chained calls below, so two
                // loads never overlap.
                System.load(path);
                AppEnvironment.i(TAG, "loadSo success: " + item.url);
                notifySuccess(listener, loadState);
                loadedCount++;

                // After a success the next index is loaded at once if it is already waiting,
                // chaining through every item that became ready early.
                PendingLoad pendingLoad = pendingLoads.get(loadedCount);
                if (pendingLoad != null) {
                    loadLibrary(pendingLoad.item, pendingLoad.path, pendingLoad.listener);
                }
            } catch (Throwable e) {
                AppEnvironment.w(TAG, "loadSo failed: " + item.url, e);
                notifyFailed(listener, SoLoadFailReason.LOAD_SO_LIB_FAILED);
            }
        }

        private synchronized void load(QuickJSSoConfig.QuickJSSoItem item, String path, int state,
                                       SoLoadListener listener) {
            if (item == null) {
                return;
            }

            // Example: item 0 arrives as LOAD_SO_EXISTS (2), item 1 as LOAD_SO_DOWNLOAD (3);
            // loadState becomes 3 and every success from then on reports 3.
            if (state > loadState) {
                loadState = state;
            }
            // Indexes must run 0, 1, 2 without gaps, since an item loads only when the count
            // equals its index.
            if (loadedCount == item.index) {
                loadLibrary(item, path, listener);
            } else {
                PendingLoad pendingLoad = new PendingLoad();
                pendingLoad.item = item;
                pendingLoad.path = path;
                pendingLoad.listener = listener;
                pendingLoads.put(item.index, pendingLoad);
            }
        }
    }

    @SuppressLint("UnsafeDynamicallyLoadedCode")
    private void dispatchLoad(QuickJSSoConfig.QuickJSSoItem item, String path, int state,
                              SoLoadListener listener) {
        // Loads arriving before any run has created a dispatcher, or from an earlier run, are
        // dropped without a callback.
        SoLoadDispatcher current = dispatcher;
        if (current != null && current.runListeners.contains(listener)) {
            current.load(item, path, state, listener);
        }
    }

    public QuickJSSoConfig getQuickJSSoConfig() {
        return config;
    }

    /**
     * 加载so(串行)
     */
    public void loadSo(Context context, SoLoadListener listener) {
        // Start is reported to every caller, even when the libraries are already loaded or another
        // run is in progress.
        notifyStart(listener);

        // Unlocked fast path; the check is repeated under the lock because a run may finish in
        // between.
        if (loaded) {
            AppEnvironment.i(TAG, "so loaded, not load again");
            notifySuccess(listener, SoLoadSuccessState.LOAD_SO_LOADED);
            return;
        }

        synchronized (this) {
            if (loaded) {
                AppEnvironment.i(TAG, "so loaded, not load again");
                notifySuccess(listener, SoLoadSuccessState.LOAD_SO_LOADED);
                return;
            }

            // 如果正在加载，则不再重复加载
            if (loadingInProgress) {
                if (listeners == null) {
                    listeners = new ArrayList<>();
                }
                // A queued caller hears only the run's final success or failure.
                listeners.add(listener);
                return;
            }

            List<QuickJSSoConfig.QuickJSSoItem> list = config.getQuickJSSoItemList(context);
            // A null list fails this call without starting a run, so loadingInProgress stays
            // false.
            if (list == null) {
                notifyFailed(listener, SoLoadFailReason.INVALID_SO_INFO);
                return;
            }

            // 标记为正在加载
            List<String> fileNames = new ArrayList<>();
            // Names are gathered for all items first so that clearing one ABI directory keeps the
            // files of every item in this run.
            for (QuickJSSoConfig.QuickJSSoItem item : list) {
                if (item != null) {
                    fileNames.add(getSoFileName(item));
                }
            }
            // Old files are cleared once, before any download starts, keeping this run's files.
            for (QuickJSSoConfig.QuickJSSoItem item : list) {
                if (item != null) {
                    clearOldSo(getSoDir(context, item), fileNames);
                }
            }
            // Counts only non-null items; the run succeeds once this many item successes have
            // arrived.
            final int itemCount = fileNames.size();
            loadingInProgress = true;
            // A fresh dispatcher gives the new run loadedCount 0 and an empty pending map.
            dispatcher = new SoLoadDispatcher();
            // Shared by all item listeners of this run; atomics keep the count and the failure
            // flag consistent whichever thread delivers each callback.
            AtomicInteger successCount = new AtomicInteger(0);
            AtomicBoolean runFailed = new AtomicBoolean(false);
            for (QuickJSSoConfig.QuickJSSoItem item : list) {
                if (item == null) {
                    continue;
                }

                // A preset fail reason stops the loop at this item; earlier items have already
                // started, but runFailed silences their failures and their successes can no longer
                // reach itemCount.
                if (item.failReason != 0) {
                    AppEnvironment.w(TAG, "loadSo failed failReason: " + item.failReason);
                    // 如果已失败，则不再尝试下载或加载
                    loadingInProgress = false;
                    runFailed.set(true);
                    notifyFailed(listener, item.failReason);
                    return;
                }

                SoLoadListener itemListener = new SoLoadListener() {
                    @Override
                    public void onSoLoadStart() {

                    }

                    @Override
                    public void onSoLoadSuccess(int state) {
                        // Example: with 3 items the third success makes count 3 and reports the
                        // run; the first two report nothing.
                        int count = successCount.addAndGet(1);
                        if (count == itemCount) {
                            if (listener != null) {
                                listener.onSoLoadSuccess(state);
                            }
                            // Queued callers are drained under the instance lock after loaded is
                            // set, so none can be queued after the list is cleared.
                            synchronized (QuickJSSoLoader.this) {
                                loadingInProgress = false;
                                loaded = true;
                                // 如果有其他等待的监听器，通知它们加载成功
                                if (listeners != null && !listeners.isEmpty()) {
                                    for (SoLoadListener l : listeners) {
                                        if (l != null) {
                                            l.onSoLoadSuccess(state);
                                        }
                                    }
                                    listeners = null;
                                }
                            }
                        }
                    }

                    @Override
                    public void onSoLoadFailed(int reason) {
                        // Only the first failure of a run gets past this check.
                        if (!runFailed.compareAndSet(false, true)) {
                            return;
                        }
                        if (listener != null) {
                            listener.onSoLoadFailed(reason);
                        }

                        synchronized (QuickJSSoLoader.this) {
                            // Clearing loadingInProgress without setting loaded lets the next
                            // loadSo call start a new run.
                            loadingInProgress = false;
                            if (listeners != null && !listeners.isEmpty()) {
                                for (SoLoadListener l : listeners) {
                                    if (l != null) {
                                        l.onSoLoadFailed(reason);
                                    }
                                }
                                listeners = null;
                            }
                        }
                    }
                };
                // Registered before loading starts, because a cached item dispatches during
                // loadSoItem and dispatchLoad must already accept its listener.
                dispatcher.runListeners.add(itemListener);
                loadSoItem(item, context, itemListener);
            }
        }
    }

    /**
     * The same URL always gives the same name, so a file left by an earlier run with that URL is
     * found again; null means no item or no URL.
     */
    protected String getSoFileName(QuickJSSoConfig.QuickJSSoItem item) {
        if (item == null || TextUtils.isEmpty(item.url)) {
            return null;
        }
        return ViewUtils.toMd5(item.url) + ".so";
    }

    /**
     * Result ends with a separator, such as <filesDir>/tad_cache/mosaic_so/<abi>/; null when the
     * context, the item or the files directory is missing.
     */
    protected String getSoDir(Context context, QuickJSSoConfig.QuickJSSoItem item) {
        if (context == null || item == null) {
            return null;
        }

        File baseDir = context.getFilesDir();
        if (baseDir == null) {
            return null;
        }

        String baseDirPath = baseDir.getAbsolutePath();
        return baseDirPath + File.separator + "tad_cache" + File.separator + "mosaic_so"
                + File.separator + item.abi + File.separator;
    }

    public boolean setQuickJSSoConfig(QuickJSSoConfig config) {
        if (config == null) {
            return false;
        }

        // Only a strictly newer version replaces the config; an equal or older one is refused.
        if (ViewUtils.compareVersion(config.version, this.config.version) <= 0) {
            return false;
        }

        this.config = config;
        // Resetting loaded lets the next loadSo call load the new items; a run already in progress
        // is left as it is.
        loaded = false;
        return true;
    }

    /**
     * For each loadSo call, onSoLoadStart comes first, followed by the success or failure result.
     */
    public interface SoLoadListener {
        void onSoLoadStart();

        void onSoLoadSuccess(int state);

        void onSoLoadFailed(int reason);
    }
}
