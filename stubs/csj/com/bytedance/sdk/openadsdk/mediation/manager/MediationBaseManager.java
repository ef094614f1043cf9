// Stand-in for the CSJ (Pangle) mediation manager of a loaded ad (its ecpm record and its release).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
