// Stand-in for the CSJ (Pangle) mediation privacy settings (com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig).
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationPrivacyConfig {
    boolean isLimitPersonalAds();
}
