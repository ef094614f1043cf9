package com.tencent.qmethod.pandoraex.api;

/**
 * SDK根据某些条件决策 是否上报
 */
public interface ReportDecider {

    /**
     * 用户是否命中采样
     *
     * @return true 采样
     */
    boolean isUserHitSample();

    /**
     * 根据上报策略判断op是否需要上报
     *
     * @param op        op
     * @param scene     上报场景
     * @param apiCallInfo callInfo
     * @return true代表应该上报，false代表不应该上报
     */
    boolean isNeedReport(String op, String scene, ApiCallInfo apiCallInfo);
}
