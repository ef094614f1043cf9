package com.tencent.qmethod.pandoraex.api;

/**
 * 是否前台监听器
 */
public interface ForegroundChecker {

    /**
     * 判断应用当前是否在前台
     *
     * @return true 前台
     */
    boolean isAppOnForeground();
}
