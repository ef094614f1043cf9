// Stand-in for a CSJ (Pangle) ad image (com.bytedance.sdk.openadsdk.TTImage).
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    String getImageUrl();
}
