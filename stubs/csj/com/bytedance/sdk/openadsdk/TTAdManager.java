// Stand-in for the CSJ (Pangle) ad SDK's manager (com.bytedance.sdk.openadsdk.TTAdManager).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    private volatile int themeStatus;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public void setThemeStatus(int status) {
        themeStatus = status;
    }
}
