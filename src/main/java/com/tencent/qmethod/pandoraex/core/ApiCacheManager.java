/*
 * Decides for each wrapped system API call whether to invoke the real API, return a cached value
 * or return a default, based on a strategy looked up for the config's module and API name.
 * executeCall hands off to dispatchCall, which either goes through callSystemApi (optionally under
 * the config's lock and after a memory-cache check), or reads memory, then persistent storage,
 * then a default. Memory caches are shared static state: one default ObjectBase plus one per
 * module name, created lazily. callSystemApi reports, notifies SystemCallHub, caches non-null
 * results in memory and, under the "storage" strategy, also persists them.
 */
package com.tencent.qmethod.pandoraex.core;

import android.database.Cursor;

import androidx.annotation.Nullable;

import apicall.ApiCallConfig;

import com.tencent.qmethod.pandoraex.api.AppEnvironment;
import com.tencent.qmethod.pandoraex.api.CurrentStrategy;
import com.tencent.qmethod.pandoraex.api.SystemCallHub;
import com.tencent.qmethod.pandoraex.api.LogRegistry;
import com.tencent.qmethod.pandoraex.api.StorageUtil;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

/**
 * 系统API调用的缓存管理，按策略调用系统API或返回缓存/默认值
 */
public class ApiCacheManager {

    /**
     * Used for every config whose isUseModuleCache is false.
     */
    private static final ObjectBase defaultCache = new ObjectBase();
    /**
     * Per-module caches keyed by moduleName, filled lazily by getObjectBase and only read (never
     * created) by getStringValueFromCache.
     */
    private static final ConcurrentHashMap<String, ObjectBase> moduleCaches = new ConcurrentHashMap<>();
    private static final Object cacheLock = new Object();
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile ApiCacheManager manager = null;

    /**
     * 获取实际存储类型 优先使用指定的storageType，如果未指定，则使用默认值的类型
     *
     * @param config API配置项
     * @return 实际使用的存储类型
     */
    private static <T> Class getRealStorageType(ApiCallConfig<T> config) {
        // An explicit storage type wins; otherwise the class of defVal is used, e.g. defVal ""
        // gives String.class; with neither set the result is null.
        Class storageType = config.storageType;
        if (storageType != null) {
            return storageType;
        }
        T defaultValue = config.defVal;
        if (defaultValue != null) {
            return defaultValue.getClass();
        }
        return null;
    }

    /**
     * 获取默认值。优先使用已注册的默认调用，否则使用配置中的defVal。
     */
    private <T> T getDefaultValue(ApiCallConfig<T> config, Object[] args) throws Throwable {
        // A registered default call takes precedence over defVal and receives the caller's args;
        // anything it throws propagates out of dispatchCall.
        if (AppEnvironment.hasRegisterAPIDefaultCall(config)) {
            return AppEnvironment.getAPIDefaultCall(config, args);
        }

        return config.defVal;
    }

    /**
     * 获取存储缓存
     */
    private ObjectBase getObjectBase(ApiCallConfig config) {
        if (!config.isUseModuleCache) {
            return defaultCache;
        }

        String moduleName = config.moduleName;
        ObjectBase cache = moduleCaches.get(moduleName);
        if (cache != null) {
            return cache;
        }

        synchronized (cacheLock) {
            // Re-read under the lock so two racing threads cannot each create a cache and have one
            // overwrite the other, losing stored entries.
            cache = moduleCaches.get(moduleName);
            if (cache == null) {
                cache = new ObjectBase();
                moduleCaches.put(moduleName, cache);
            }
        }
        return cache;
    }

    /**
     * 读取存储缓存内容
     */
    @SuppressWarnings("unchecked")
    private <T> T loadFromMem(ApiCallConfig<T> config) {
        Object object = getObjectBase(config).get(config.apiName, null);
        return (T) config.convertFromStorageData(object);
    }

    /**
     * 从文件缓存加载
     *
     * @param config API配置项
     * @return 文件缓存的内容
     */
    @SuppressWarnings("unchecked")
    private <T> T loadFromStorage(ApiCallConfig<T> config) {
        Class cls = getRealStorageType(config);
        Object value = StorageUtil.getSafely(LogRegistry.getApplicationContext(), config.apiName, cls);
        // Only non-null storage hits are copied into memory, so the next loadFromMem for this API
        // succeeds without touching storage.
        if (value != null) {
            getObjectBase(config).set(config.apiName, value);
        }
        return (T) config.convertFromStorageData(value);
    }

    /**
     * 调用系统API、上报，并根据策略缓存结果
     *
     * @param config   接口配置对象
     * @param caller   系统API调用对象
     * @param strategy 本次接口的调用策略
     * @return 调用方法的返回值
     */
    @Nullable
    private <T> T callSystemApi(ApiCallConfig<T> config, ApiCall<T> caller, CurrentStrategy strategy) {
        if (LogRegistry.isDebug()) {
            LogHelper.i("", config.apiName + " callingSysAPI");
        }
        T t = caller.call();

        // 上报事件
        reportEvent(config);

        // Converted once; the same storage form is passed to SystemCallHub, the memory cache and
        // persistent storage.
        Object storageData = config.convertToStorageData(t);
        try {
            SystemCallHub.onSystemCall(config.apiName, storageData);
        } catch (Throwable e) {
            LogHelper.e("", "onSystemCall", e);
        }

        // normal策略下不对Cursor做内存缓存
        boolean isCursor = "normal".equals(strategy.strategy) && (storageData instanceof Cursor);
        // Null results are never memory-cached, so a later cache-strategy call misses and calls
        // the API again.
        if (t != null && config.isSupportMemCache() && !isCursor) {
            getObjectBase(config).set(config.apiName, storageData);
        }

        if ("storage".equals(strategy.strategy)) {
            // Persisted even when t is null.
            StorageUtil.saveSafely(LogRegistry.getApplicationContext(), config.apiName, storageData, config.storageType);
            ButtonKind.updateCacheTime(config.apiName, strategy.cacheTime);
        }
        // 非normal策略下，重置before监听的更新状态
        if (!"normal".equals(strategy.strategy) && BiButton.beforeListenerUpdate(config.apiName)) {
            BiButton.updateBeforeListenerStatus(config.apiName, false);
        }
        return t;
    }

    /**
     * 根据策略分发调用：调用系统API、读取缓存或返回默认值
     */
    @Nullable
    private <T> T dispatchCall(ApiCallConfig<T> config, ApiCall<T> caller, HashMap<String, String> eventData, Object[] args) throws Throwable {
        // The strategy is fetched (and reported) on every call, before any cache decision.
        CurrentStrategy actualStrategy = DimensionUtil.getStrategyAndReport(config.moduleName, config.apiName, config, eventData);

        if (BiModule.isEnableInvokeSystemApi(actualStrategy)) {
            if (BiModule.isCacheStrategy(actualStrategy.strategy)) {
                // Taken outside the try, so an InterruptedException propagates without a matching
                // releaseLock.
                boolean lockAcquired = tryAcquireLock(config);
                try {
                    // Holding the lock makes concurrent callers wait, then find the first caller's
                    // result in memory instead of each calling the API.
                    if (lockAcquired) {
                        T cachedApi = loadFromMem(config);
                        boolean usSysCall = cachedApi == null;
                        if (!usSysCall && BiButton.beforeListenerUpdate(config.apiName)) {
                            usSysCall = true;
                        }
                        if (!usSysCall) {
                            return cachedApi;
                        }
                        return callSystemApi(config, caller, actualStrategy);
                    } else {
                        // Reached on a timed-out tryLock or when no apiSyncLock is configured; the
                        // memory cache is not consulted on this path.
                        return callSystemApi(config, caller, actualStrategy);
                    }
                } finally {
                    releaseLock(config, lockAcquired);
                }
            } else {
                return callSystemApi(config, caller, actualStrategy);
            }
        }
        if (BiModule.isEnableCache(actualStrategy)) {
            T t = loadFromMem(config);
            // The "memory" strategy never reads persistent storage; a miss goes straight to the
            // default.
            if ("memory".equals(actualStrategy.strategy)) {
                if (t == null) {
                    return getDefaultValue(config, args);
                } else {
                    return t;
                }
            }
            if (t != null) {
                return t;
            }
            // Same condition under which getRealStorageType returns a non-null class, so storage
            // is only read with a known type.
            if (config.storageType != null || config.defVal != null) {
                t = loadFromStorage(config);
                if (t != null) {
                    return t;
                }
            }
        }

        // Reached when no branch above returned a non-null value.
        return getDefaultValue(config, args);
    }

    /**
     * The instance holds no fields of its own; all cache state is static.
     */
    public static ApiCacheManager getInstance() {
        if (null == manager) {
            synchronized (ApiCacheManager.class) {
                if (null == manager) {
                    manager = new ApiCacheManager();
                }
            }
        }
        return manager;
    }

    private <T> boolean tryAcquireLock(ApiCallConfig<T> config) throws InterruptedException {
        boolean lockAcquired = false;

        Lock apiSyncLock = config.apiSyncLock;
        if (null != apiSyncLock) {
            // A positive wait uses a timed tryLock that may return false; zero or negative blocks
            // until locked and always reports true; no lock reports false.
            if (config.apiLockWaitTimeMills > 0) {
                lockAcquired = apiSyncLock.tryLock(config.apiLockWaitTimeMills, TimeUnit.MILLISECONDS);
            } else {
                apiSyncLock.lock();
                lockAcquired = true;
            }
        }
        return lockAcquired;
    }

    private void reportEvent(ApiCallConfig config) {
        String reportEvent = config.pandoraEvent;
        if (reportEvent != null) {
            DimensionUtil.handleEventReport(reportEvent, config.pandoraEventDesc);
        }
    }

    private <T> void releaseLock(ApiCallConfig<T> config, boolean lockAcquired) {
        Lock apiSyncLock = config.apiSyncLock;
        if (null != apiSyncLock) {
            // Mirrors tryAcquireLock: in timed mode unlock only if acquired, in blocking mode the
            // lock is always held, so unlock unconditionally.
            if (config.apiLockWaitTimeMills > 0) {
                if (lockAcquired) {
                    apiSyncLock.unlock();
                }
            } else {
                apiSyncLock.unlock();
            }
        }
    }

    /**
     * The only public entry point; the varargs are forwarded only to a registered default call.
     */
    public <T> T executeCall(ApiCallConfig<T> config, ApiCall<T> apiCall, HashMap<String, String> event, Object... args) throws Throwable {
        return dispatchCall(config, apiCall, event, args);
    }

    /**
     * 依次从默认内存缓存、模块内存缓存、文件缓存中读取String值；缓存值不是String时返回空串。
     */
    public String getStringValueFromCache(String moduleName, String fieldName) {
        // The default cache is checked first regardless of moduleName.
        Object cache = defaultCache.get(fieldName, null);
        if (cache == null) {
            ObjectBase objectBase = moduleCaches.get(moduleName);
            if (objectBase != null) {
                cache = objectBase.get(fieldName, null);
            }
        }
        // Storage is read only on a memory miss; a non-String memory value, e.g. an Integer,
        // yields "" without falling through to storage.
        if (cache == null) {
            return StorageUtil.getString(LogRegistry.getApplicationContext(), fieldName);
        } else if (cache instanceof String) {
            return (String) cache;
        } else {
            return "";
        }
    }
}
