package com.tencent.qmethod.pandoraex.api;

/**
 * 实时事件上报
 */
public interface EventReporter {

    /**
     * 进行上报
     *
     * @param data 埋点模型
     */
    void report(BiModule data);

}
