// Stand-in for a CSJ (Pangle) feed ad (com.bytedance.sdk.openadsdk.TTFeedAd); the stand-in SDK never loads one.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public interface TTFeedAd extends TTNativeAd {
    void setExpressRenderListener(MediationExpressRenderListener listener);

    void render();

    void destroy();
}
