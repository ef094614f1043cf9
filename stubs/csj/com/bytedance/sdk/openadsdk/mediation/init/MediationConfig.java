// Stand-in for the CSJ (Pangle) mediation configuration (com.bytedance.sdk.openadsdk.mediation.init.MediationConfig).
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.HashMap;
import java.util.Map;

public class MediationConfig {
    private final Map<String, Object> localExtra;

    private MediationConfig(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public static class Builder {
        private final Map<String, Object> localExtra = new HashMap<>();

        public Builder setLocalExtra(Map<String, Object> extra) {
            if (extra != null) {
                localExtra.putAll(extra);
            }
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(new HashMap<>(localExtra));
        }
    }
}
