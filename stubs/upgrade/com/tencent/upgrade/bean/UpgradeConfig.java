// Stand-in for the upgrade SDK's configuration (com.tencent.upgrade.bean.UpgradeConfig).
package com.tencent.upgrade.bean;

public class UpgradeConfig {
    public final String appId;
    public final String appKey;
    public final String userId;

    private UpgradeConfig(Builder builder) {
        appId = builder.appId;
        appKey = builder.appKey;
        userId = builder.userId;
    }

    public static class Builder {
        private String appId;
        private String appKey;
        private String userId;

        public Builder appId(String appId) { this.appId = appId; return this; }
        public Builder appKey(String appKey) { this.appKey = appKey; return this; }
        public Builder userId(String userId) { this.userId = userId; return this; }

        public UpgradeConfig build() {
            return new UpgradeConfig(this);
        }
    }
}
