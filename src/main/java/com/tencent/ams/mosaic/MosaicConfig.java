/*
 * A process-wide singleton that holds settings shared by the rest of the library: debug flags and
 * paths, pluggable image and video loaders, the async executor, logger, dialog provider, density
 * values and download managers. The getters for the image loader, video loader and async executor
 * build a default on first read, and the path and density-scale getters substitute fallbacks for
 * empty or zero values, so callers get a usable value without setting one. Download managers are
 * resolved per script engine first, then fall back to a single global one. The three synchronized
 * methods are exactly those that touch the per-engine map. A setter called after a getter has
 * built a default replaces that default.
 */
package com.tencent.ams.mosaic;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.jsengine.ScriptEngine;

import com.tencent.ams.mosaic.jsengine.common.download.IMosaicDownloadManager;
import com.tencent.ams.mosaic.jsengine.component.Component;
import com.tencent.ams.mosaic.jsengine.component.ComponentFactory;
import com.tencent.ams.mosaic.load.QuickJSSoConfig;
import com.tencent.ams.mosaic.load.QuickJSSoLoader;
import com.tencent.ams.mosaic.utils.DefaultImageLoader;
import com.tencent.ams.mosaic.utils.DefaultVideoLoader;
import com.tencent.ams.mosaic.utils.ThreadManager;

import java.util.HashMap;
import java.util.Map;

public class MosaicConfig
{
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final MosaicConfig instance = new MosaicConfig();
    private boolean debugJs = false;
    private boolean debugTemplate = false;
    private String debugModulePath;
    private String debugTemplatePath;
    private boolean nativeBridgeCallbackOnCurrentThread;
    private ImageLoader imageLoader;
    private VideoLoader2 videoLoader;
    private TaskExecutor asyncTaskExecutor;

    private Logger logSupport;

    private boolean callSizeChangedOnUIThread;

    private IMosaicDownloadManager downloadManager;

    /**
     * An entry lives until removeDownloadManager is called for that engine, so the map keeps a
     * reference to every engine that was registered and not removed.
     */
    private final Map<ScriptEngine, IMosaicDownloadManager> downloadManagers = new HashMap<>();

    private String preloadResourcePath;

    /**
     * Defaults to 0.0 and, unlike the scale, is returned unchanged when it is unset.
     */
    private float outDensity;

    /**
     * Starts at 1, and getOutDensityScale also maps an explicit 0 back to 1.
     */
    private float outDensityScale = 1.0f;

    private String fileProviderAuthority;

    private DialogProvider outAbilityProvider;

    private Map<String, Object> globalInfo;

    private Map<String, String> quickJsSoUrlMap;

    private MosaicConfig()
    {

    }

    /**
     * Hands the task to ThreadManager's immediate pool; only the default async executor uses it.
     */
    private static void runOnThreadPool(Runnable runnable)
    {
        ThreadManager.getInstance().getImmediateThreadPool().execute(runnable);
    }

    public static MosaicConfig getInstance()
    {
        return instance;
    }

    public TaskExecutor getAsyncTaskExecutor()
    {
        // Builds the default on first read, and later reads return the same lambda until
        // setAsyncTaskExecutor replaces it.
        if (asyncTaskExecutor == null)
        {
            asyncTaskExecutor = (runnable) -> {
                runOnThreadPool(runnable);
            };
        }
        return asyncTaskExecutor;
    }

    public String getDebugModulePath()
    {
        // TextUtils.isEmpty treats both null and "" as unset, so either one yields the default
        // module name.
        if (TextUtils.isEmpty(debugModulePath))
        {
            return "splash-mosaic";
        }
        return debugModulePath;
    }

    public String getDebugTemplatePath()
    {
        return debugTemplatePath;
    }

    /**
     * The engine-specific manager wins. For example, with manager A registered for engine E1 and
     * global G, E1 gets A while E2 gets G, which is null if no global manager was set.
     */
    public synchronized IMosaicDownloadManager getDownloadManager(ScriptEngine engine)
    {
        final IMosaicDownloadManager downloadManager = downloadManagers.get(engine);
        if (downloadManager != null)
        {
            return downloadManager;
        }
        return this.downloadManager;
    }

    /**
     * Returns only the global manager and ignores any per-engine entries.
     */
    public IMosaicDownloadManager getDownloadManager()
    {
        return downloadManager;
    }

    public String getFileProviderAuthority()
    {
        return fileProviderAuthority;
    }

    public Map<String, Object> getGlobalInfo()
    {
        return globalInfo;
    }

    @NonNull
    public ImageLoader getImageLoader()
    {
        // A lazy default, kept until setImageLoader replaces it; passing null to the setter makes
        // the next read build a fresh default.
        if (imageLoader == null)
        {
            //默认实现
            imageLoader = new DefaultImageLoader();
        }
        return imageLoader;
    }

    public Logger getLogSupport()
    {
        return logSupport;
    }

    public DialogProvider getOutAbilityProvider()
    {
        return outAbilityProvider;
    }

    public float getOutDensity()
    {
        return outDensity;
    }

    public float getOutDensityScale()
    {
        // A zero scale, whether set explicitly or otherwise, reads back as 1.0. For example,
        // setOutDensityScale(0) yields 1.0, while 0.5 is returned as 0.5.
        if (outDensityScale == 0)
        {
            return 1.0f;
        }
        return outDensityScale;
    }

    public String getPreloadResourcePath()
    {
        // Null or empty both fall back to the built-in resource path.
        if (TextUtils.isEmpty(preloadResourcePath))
        {
            return "/dsdk/resources";
        }
        return preloadResourcePath;
    }

    public Map<String, String> getQuickJsSoUrlMap()
    {
        return quickJsSoUrlMap;
    }

    @NonNull
    public VideoLoader2 getVideoLoader()
    {
        // A lazy default, like the image loader; a null passed to setVideoLoader leads to a new
        // default on the next read.
        if (videoLoader == null)
        {
            //默认实现
            videoLoader = new DefaultVideoLoader();
        }
        return videoLoader;
    }

    public boolean isCallSizeChangedOnUIThread()
    {
        return callSizeChangedOnUIThread;
    }

    public boolean isDebugJs()
    {
        return debugJs;
    }

    public boolean isDebugTemplate()
    {
        return debugTemplate;
    }

    public boolean isNativeBridgeCallbackOnCurrentThread()
    {
        return nativeBridgeCallbackOnCurrentThread;
    }

    /**
     * Delegates to ComponentFactory's static registry, so the registration is not stored on this
     * config.
     */
    public void registerComponent(final String template
            , final Class<? extends Component> clazz)
    {
        ComponentFactory.registerComponent(template, clazz);
    }

    /**
     * Drops the engine's entry, so later lookups for that engine resolve to the global manager.
     */
    public synchronized void removeDownloadManager(ScriptEngine engine)
    {
        downloadManagers.remove(engine);
    }

    public void setAsyncTaskExecutor(TaskExecutor asyncTaskExecutor)
    {
        this.asyncTaskExecutor = asyncTaskExecutor;
    }

    public void setCallSizeChangedOnUIThread(boolean callSizeChangedOnUIThread)
    {
        this.callSizeChangedOnUIThread = callSizeChangedOnUIThread;
    }

    public void setDebugJs(boolean debugJs)
    {
        this.debugJs = debugJs;
    }

    public void setDebugModulePath(String debugModulePath)
    {
        this.debugModulePath = debugModulePath;
    }

    public void setDebugTemplate(boolean debugTemplate)
    {
        this.debugTemplate = debugTemplate;
    }

    public void setDebugTemplatePath(String debugTemplatePath)
    {
        this.debugTemplatePath = debugTemplatePath;
    }

    public void setDownloadManager(IMosaicDownloadManager downloadManager)
    {
        this.downloadManager = downloadManager;
    }

    /**
     * Replaces any manager already stored for the same engine.
     */
    public synchronized void setDownloadManager(ScriptEngine engine
            , IMosaicDownloadManager downloadManager)
    {
        this.downloadManagers.put(engine, downloadManager);
    }

    public void setFileProviderAuthority(String fileProviderAuthority)
    {
        this.fileProviderAuthority = fileProviderAuthority;
    }

    public void setGlobalInfo(Map<String, Object> globalInfo)
    {
        // Stores the caller's map itself, so later changes to it show through getGlobalInfo.
        this.globalInfo = globalInfo;
    }

    public void setImageLoader(ImageLoader imageLoader)
    {
        this.imageLoader = imageLoader;
    }

    public void setLogSupport(Logger logSupport)
    {
        this.logSupport = logSupport;
    }

    public void setNativeBridgeCallbackOnCurrentThread(boolean nativeBridgeCallbackOnCurrentThread)
    {
        this.nativeBridgeCallbackOnCurrentThread = nativeBridgeCallbackOnCurrentThread;
    }

    public void setOutAbilityProvider(DialogProvider outAbilityProvider)
    {
        this.outAbilityProvider = outAbilityProvider;
    }

    public void setOutDensity(float outDensity)
    {
        this.outDensity = outDensity;
    }

    public void setOutDensityScale(float outDensityScale)
    {
        this.outDensityScale = outDensityScale;
    }

    public void setPreloadResourcePath(String preloadResourcePath)
    {
        this.preloadResourcePath = preloadResourcePath;
    }

    /**
     * 设置 QuickJS 库加载配置。
     *
     * @param config QuickJS 库加载的配置
     * @see QuickJSSoConfig
     */
    public boolean setQuickJSSoConfig(QuickJSSoConfig config)
    {
        // Returns whatever QuickJSSoLoader reports; this config keeps no copy of the setting.
        return QuickJSSoLoader.getInstance().setQuickJSSoConfig(config);
    }

    /**
     * @param quickJsSoUrlMap QuickJS 等So信息
     */
    public void setQuickJsSoUrlMap(Map<String, String> quickJsSoUrlMap)
    {
        // Stored by reference, with no copying or validation.
        this.quickJsSoUrlMap = quickJsSoUrlMap;
    }

    public void setVideoLoader(VideoLoader2 videoLoader)
    {
        this.videoLoader = videoLoader;
    }

    /**
     * 异步任务执行器
     */
    public interface TaskExecutor
    {
        /**
         * The implementation decides which thread runs the task; the default from
         * getAsyncTaskExecutor forwards it to ThreadManager's immediate pool.
         */
        void execute(Runnable runnable);
    }

    /**
     * A logging sink installed through setLogSupport; getLogSupport returns null until one is set,
     * so callers have to check it before logging.
     */
    public interface Logger
    {
        void d(String filed, String msg);

        void i(String filed, String msg);

        void v(String filed, String msg);

        void w(String filed, String msg);

        void w(String filed, String msg, Throwable error);

        void e(String filed, String msg, Throwable error);
    }

    /**
     * 视频加载器
     */
    public interface VideoLoader2
    {
        /**
         * @param url      视频url
         * @param call     加载回调
         */
        void loadVideo(String url, VideoLoadCallback call);

        /**
         * 视频资源加载回调
         */
        interface VideoLoadCallback
        {
            void onLoadStart();

            /**
             * @param path 本地视频文件地址
             */
            void onLoadFinish(String path);
        }
    }

    /**
     * 图片加载器
     */
    public interface ImageLoader
    {
        /**
         * @param url  图片地址
         * @param call 加载回调
         */
        void loadImage(String url, ImageLoadCallback call);

        /**
         * 图片加载回调
         */
        interface ImageLoadCallback
        {
            void onLoadStart();

            /**
             * @param image 加载到的图片对象。
             */
            void onLoadFinish(Object image);
        }
    }


}
