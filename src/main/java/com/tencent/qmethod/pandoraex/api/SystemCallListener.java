package com.tencent.qmethod.pandoraex.api;

/**
 * SystemCallHub 通知系统调用的回调
 */
public interface SystemCallListener {
    /**
     * 进行系统调用时该函数被触发
     *
     * @param api  系统 api 名称
     * @param info 该调用的详细信息。可能为 null
     */
    void onCall(String api, Object info);
}
