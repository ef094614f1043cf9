// Part of the privacy monitor stand-in: runs one hooked call through the call engine (ApiCacheManager), giving
// checked exceptions of the system API back to the caller as they were.
package com.tencent.valriro.pandoraex.monitor;

import apicall.ApiCallConfig;

final class MonitorCalls {
    private MonitorCalls() {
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
