/*
 * Declares a store that reads int and string values keyed by a ConfigOption, reports a last update
 * time, and keeps ConfigChangeListener instances added and removed through its listener methods.
 * ConfigOption is a plain value holder: its static factories set a key, an optional placement id,
 * and either a string or an int default, and its getters only read those fields back.
 */
package config;

import mb.DownloadBase;

/**
 * 用于请求一些configStore接口
 */
public interface ConfigStore extends DownloadBase {
    void refresh();

    int getInt(ConfigOption configOption);

    String getString(ConfigOption configOption);

    long getLastUpdateTime();

    void addListener(ConfigChangeListener listener);

    void removeListener(ConfigChangeListener listener);

    class ConfigOption {
        /**
         * Leaves placementId null and defaultIntValue at 0; only the key and the string default
         * are set.
         */
        public static ConfigOption build(String key, String defaultValue) {
            ConfigOption configOption = new ConfigOption();
            configOption.key = key;
            configOption.defaultStringValue = defaultValue;
            return configOption;
        }

        public static ConfigOption buildFromPlacement(String placementId, String key,
                String defaultValue) {
            ConfigOption configOption = new ConfigOption();
            configOption.placementId = placementId;
            configOption.key = key;
            configOption.defaultStringValue = defaultValue;
            return configOption;
        }

        /**
         * Leaves defaultStringValue and placementId null, so reading the string default of an int
         * option gives null.
         */
        public static ConfigOption build(String key, int defaultValue) {
            ConfigOption configOption = new ConfigOption();
            configOption.key = key;
            configOption.defaultIntValue = defaultValue;
            return configOption;
        }

        public static ConfigOption buildFromPlacement(String placementId, String key,
                int defaultValue) {
            ConfigOption configOption = new ConfigOption();
            configOption.placementId = placementId;
            configOption.key = key;
            configOption.defaultIntValue = defaultValue;
            return configOption;
        }

        public int getDefaultIntValue() {
            return defaultIntValue;
        }

        public String getDefaultStringValue() {
            return defaultStringValue;
        }

        public String getKey() {
            return key;
        }

        public String getPlacementId() {
            return placementId;
        }

        /**
         * These fields have no setters and are written only by the factories, so an option cannot
         * change after it is built.
         */
        private String key;
        private String defaultStringValue;
        private int defaultIntValue;
        private String placementId;
    }
}
