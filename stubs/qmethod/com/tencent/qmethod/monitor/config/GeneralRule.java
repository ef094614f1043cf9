// Stand-in for the privacy monitor's preset rules (com.tencent.qmethod.monitor.config.GeneralRule): each names the
// strategy for a monitored API while the app is in the background and while it is in the foreground.
package com.tencent.qmethod.monitor.config;

public enum GeneralRule {
    BACK_NORMAL_AND_FRONT_NORMAL("normal", "normal"),
    BACK_BAN_AND_FRONT_BAN("ban", "ban"),
    BACK_BAN_AND_FRONT_STORAGE("ban", "storage"),
    BACK_CACHE_AND_FRONT_CACHE("memory", "memory"),
    BACK_CACHE_ONLY_AND_FRONT_STORAGE("cache_only", "storage");

    public final String backStrategy;
    public final String frontStrategy;

    GeneralRule(String backStrategy, String frontStrategy) {
        this.backStrategy = backStrategy;
        this.frontStrategy = frontStrategy;
    }
}
