/*
 * Carries the policy decided for one API call: the strategy text, whether the real system call
 * goes ahead, a cache lifetime, the scene name and a report flag.
 */
package com.tencent.qmethod.pandoraex.api;

/**
 * 当前策略类
 */
public class CurrentStrategy {

    /**
     * 针对当前的调用，制定的策略
     */
    public String strategy;
    /**
     * 是否需要进行系统调用
     */
    public boolean isSystemCall;
    /**
     * 信息，有效期
     */
    public long cacheTime;
    /**
     * 当前的调用场景
     */
    public String scene;
    /**
     * 是否需要上报
     */
    public boolean isNeedReport;

    public CurrentStrategy(String strategy, boolean isSystemCall, long cacheTime, String scene, boolean isNeedReport) {
        this.strategy = strategy;
        this.isSystemCall = isSystemCall;
        this.cacheTime = cacheTime;
        this.scene = scene;
        this.isNeedReport = isNeedReport;
    }

    /**
     * 是否是一个疑似滥用调用
     * 只有正常使用场景不算是疑似滥用
     * @return true:疑似滥用
     */
    public boolean isIssueCall() {
        // The comparison is case-sensitive, and any other scene, including null, counts as an
        // issue call.
        return !("normal".equals(scene));
    }


    @Override
    public String toString() {
        // isNeedReport is left out of this text.
        return "CurrentStrategy{" +
                "strategy='" + strategy + '\'' +
                ", isSystemCall=" + isSystemCall +
                ", cacheTime=" + cacheTime +
                ", scene='" + scene + '\'' +
                '}';
    }
}
