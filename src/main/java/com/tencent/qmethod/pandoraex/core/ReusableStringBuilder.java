package com.tencent.qmethod.pandoraex.core;

import androidx.annotation.NonNull;

/**
 * 可重用的 StringBuilder。复用相同线程的实例。
 * 使用方法：
 * 1) 创建静态实例：private static final ReusableStringBuilder sBuilder = new ReusableStringBuilder(128);
 * 2) 调用 get 获取 StringBuilder 实例：StringBuilder sb = sBuilder.get();
 * 3) 回复初始状态：sb.setLength(0);
 */
public class ReusableStringBuilder extends ThreadLocal<StringBuilder> {

    private final int initialCapacity;

    public ReusableStringBuilder(int initialCapacity) {
        this.initialCapacity = initialCapacity;
    }

    @Override
    protected StringBuilder initialValue() {
        return new StringBuilder(initialCapacity);
    }

    @Override
    public void remove() {
        StringBuilder value = super.get();
        if (value != null) {
            value.setLength(0);
        }
    }

    /**
     * 返回根据当前线程复用的 StringBuilder 实例。
     */
    @Override
    @NonNull
    public StringBuilder get() {
        StringBuilder builder = super.get();

        if (builder == null) {
            return new StringBuilder();
        }
        return builder;
    }
}
