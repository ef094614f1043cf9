// Stand-in for the CSJ (Pangle) ad SDK's ad request (com.bytedance.sdk.openadsdk.AdSlot).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/**
 * Each value is kept in a private field with no getter, so nothing can read a request back; the
 * real AdSlot offers getters such as getCodeId.
 */
public class AdSlot {
    private final String codeId;
    private final int width;
    private final int height;
    private final int adCount;
    private final int orientation;
    private final String userId;
    private final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        width = b.width;
        height = b.height;
        adCount = b.adCount;
        orientation = b.orientation;
        userId = b.userId;
        mediationAdSlot = b.mediationAdSlot;
    }

    public static class Builder {
        private String codeId;
        private int width;
        private int height;
        private int adCount = 1;
        private int orientation;
        private String userId;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }

        public Builder setImageAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) { this.adCount = adCount; return this; }
        public Builder setOrientation(int orientation) { this.orientation = orientation; return this; }
        public Builder setUserID(String userId) { this.userId = userId; return this; }
        public Builder setMediationAdSlot(MediationAdSlot slot) { this.mediationAdSlot = slot; return this; }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
