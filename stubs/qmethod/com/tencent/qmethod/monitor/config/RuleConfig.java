// Stand-in for the privacy monitor's rule configuration (what PMonitor.getConfig() returns): rules per module or per
// module and API, and the global report sample.
package com.tencent.qmethod.monitor.config;

import java.util.concurrent.ConcurrentHashMap;

public class RuleConfig {
    private final ConcurrentHashMap<String, GeneralRule> rules = new ConcurrentHashMap<>();
    private volatile double sampleRate = 1.0;
    private volatile int maxReport = Integer.MAX_VALUE;

    /** Starts a rule for a whole module (no api given) or for each of the given APIs of the module. */
    public ApiRuleBuilder updateRuleForAPI(String module, String... apis) {
        return new ApiRuleBuilder(module, apis);
    }

    public RuleConfig updateGlobalSample(double rate, int maxReportCount) {
        sampleRate = rate;
        maxReport = maxReportCount;
        return this;
    }

    public double getSampleRate() {
        return sampleRate;
    }

    public int getMaxReport() {
        return maxReport;
    }

    /** The rule for this API: its own rule first, then its module's; null when neither was set. */
    public GeneralRule findRule(String module, String api) {
        GeneralRule rule = api == null ? null : rules.get(module + "/" + api);
        return rule != null ? rule : rules.get(module);
    }

    public class ApiRuleBuilder {
        private final String module;
        private final String[] apis;
        private GeneralRule rule;

        ApiRuleBuilder(String module, String[] apis) {
            this.module = module;
            this.apis = apis;
        }

        public ApiRuleBuilder rule(GeneralRule generalRule) {
            rule = generalRule;
            return this;
        }

        public RuleConfig submitRule() {
            if (rule != null) {
                if (apis == null || apis.length == 0) {
                    rules.put(module, rule);
                } else {
                    for (String api : apis) {
                        rules.put(module + "/" + api, rule);
                    }
                }
            }
            return RuleConfig.this;
        }
    }
}
