// Stand-in for the X5 (TBS) web SDK's value callback (com.tencent.smtt.sdk.ValueCallback).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
