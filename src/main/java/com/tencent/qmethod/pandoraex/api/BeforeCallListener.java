package com.tencent.qmethod.pandoraex.api;

import org.json.JSONObject;

/**
 * 调用前的策略监听
 */
public interface BeforeCallListener {

    /**
     * 调用前回调
     * @param apiName API名
     * @param moduleName 模块名
     * @param currentStrategy 当前策略
     * @param params 额外参数
     */
    void beforeCall(String apiName, String moduleName,
                    CurrentStrategy currentStrategy, JSONObject params);

}
