// Stand-in for the CSJ (Pangle) native-ad view binding (com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder):
// which views of the app's layout show which part of an ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int descriptionTextId;
    public final int callToActionId;
    public final int logoLayoutId;
    public final int mediaViewId;
    public final int mainImageId;

    private MediationViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleId = b.titleId;
        descriptionTextId = b.descriptionTextId;
        callToActionId = b.callToActionId;
        logoLayoutId = b.logoLayoutId;
        mediaViewId = b.mediaViewId;
        mainImageId = b.mainImageId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId;
        private int descriptionTextId;
        private int callToActionId;
        private int logoLayoutId;
        private int mediaViewId;
        private int mainImageId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) { titleId = id; return this; }
        public Builder descriptionTextId(int id) { descriptionTextId = id; return this; }
        public Builder callToActionId(int id) { callToActionId = id; return this; }
        public Builder logoLayoutId(int id) { logoLayoutId = id; return this; }
        public Builder mediaViewIdId(int id) { mediaViewId = id; return this; }
        public Builder mainImageId(int id) { mainImageId = id; return this; }

        public MediationViewBinder build() {
            return new MediationViewBinder(this);
        }
    }
}
