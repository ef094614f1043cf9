// Part of the privacy monitor stand-in: runs one hooked call through the call engine (ApiCacheManager), giving
// checked exceptions of the system API back to the caller as they were, and keeps one lock per monitored API so
// that the engine's check-then-call on its caches is serialised.
package com.tencent.qmethod.pandoraex.monitor;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import apicall.ApiCallConfig;

final class MonitorCalls {
    private static final ConcurrentHashMap<String, Lock> locks = new ConcurrentHashMap<>();

    private MonitorCalls() {
    }

    static Lock lock(String apiName) {
        return locks.computeIfAbsent(apiName, k -> new ReentrantLock());
    }

    static <T> T run(ApiCallConfig.Builder<T> builder, Object... args) {
        try {
            return builder.buildAndExecute(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
