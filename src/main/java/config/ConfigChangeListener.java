/*
 * Callback interface whose single method receives one boolean flag, isMoss.
 */
package config;

public interface ConfigChangeListener {
    void onConfigChange(boolean isMoss);
}
