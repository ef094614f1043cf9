/*
 * Declares one callback through which work is handed off along with a delay in milliseconds.
 */
package com.tencent.qmethod.pandoraex.api;

public interface ThreadExecutor {
    void normalThreadExecute(Runnable runnable, long delayMills);
}
