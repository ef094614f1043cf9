package com.tencent.qmethod.pandoraex.api;

import android.content.Context;

/**
 * jni调用检测，由SDK的调用者判断是否有jni调用
 */
public interface JniCallDetector {

    /**
     * 初始化
     */
    void init(Context context);

    /**
     * 检测当前是否是jni调用
     * @return true代表是jni调用触发的
     */
    boolean isCallFromJni();
}
