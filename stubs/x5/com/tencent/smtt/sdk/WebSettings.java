// Stand-in for the X5 (TBS) web SDK's settings (com.tencent.smtt.sdk.WebSettings): hands each setting to the system
// WebView's settings; the settings that today's system WebView no longer has (app cache, plugins, light touch,
// smooth transition, saved passwords) are only kept.
package com.tencent.smtt.sdk;

public class WebSettings {
    public enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS, TEXT_AUTOSIZING }

    public enum PluginState { ON, ON_DEMAND, OFF }

    private final android.webkit.WebSettings system;
    private boolean appCacheEnabled;
    private long appCacheMaxSize;
    private String appCachePath;
    private PluginState pluginState = PluginState.OFF;
    private boolean lightTouchEnabled;
    private boolean enableSmoothTransition;
    private boolean savePassword;

    WebSettings(android.webkit.WebSettings system) {
        this.system = system;
    }

    public void setAllowContentAccess(boolean allow) { system.setAllowContentAccess(allow); }
    public void setAllowFileAccess(boolean allow) { system.setAllowFileAccess(allow); }
    public void setBlockNetworkImage(boolean flag) { system.setBlockNetworkImage(flag); }
    public void setBuiltInZoomControls(boolean enabled) { system.setBuiltInZoomControls(enabled); }
    public void setCacheMode(int mode) { system.setCacheMode(mode); }
    public void setDatabaseEnabled(boolean flag) { system.setDatabaseEnabled(flag); }
    public void setDefaultFixedFontSize(int size) { system.setDefaultFixedFontSize(size); }
    public void setDefaultFontSize(int size) { system.setDefaultFontSize(size); }
    public void setDefaultTextEncodingName(String encoding) { system.setDefaultTextEncodingName(encoding); }
    public void setDisplayZoomControls(boolean enabled) { system.setDisplayZoomControls(enabled); }
    public void setDomStorageEnabled(boolean flag) { system.setDomStorageEnabled(flag); }
    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) { system.setJavaScriptCanOpenWindowsAutomatically(flag); }
    public void setJavaScriptEnabled(boolean flag) { system.setJavaScriptEnabled(flag); }
    public void setLoadWithOverviewMode(boolean overview) { system.setLoadWithOverviewMode(overview); }
    public void setLoadsImagesAutomatically(boolean flag) { system.setLoadsImagesAutomatically(flag); }
    public void setMediaPlaybackRequiresUserGesture(boolean require) { system.setMediaPlaybackRequiresUserGesture(require); }
    public void setMinimumFontSize(int size) { system.setMinimumFontSize(size); }
    public void setMinimumLogicalFontSize(int size) { system.setMinimumLogicalFontSize(size); }
    public void setMixedContentMode(int mode) { system.setMixedContentMode(mode); }
    public void setNeedInitialFocus(boolean flag) { system.setNeedInitialFocus(flag); }
    @SuppressWarnings("deprecation")
    public void setSaveFormData(boolean save) { system.setSaveFormData(save); }
    public void setSupportMultipleWindows(boolean support) { system.setSupportMultipleWindows(support); }
    public void setTextZoom(int textZoom) { system.setTextZoom(textZoom); }
    public void setUseWideViewPort(boolean use) { system.setUseWideViewPort(use); }
    public void setUserAgentString(String ua) { system.setUserAgentString(ua); }
    public String getUserAgentString() { return system.getUserAgentString(); }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        system.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    public void setAppCacheEnabled(boolean flag) { appCacheEnabled = flag; }
    public void setAppCacheMaxSize(long size) { appCacheMaxSize = size; }
    public void setAppCachePath(String path) { appCachePath = path; }
    public void setPluginState(PluginState state) { pluginState = state; }
    public void setLightTouchEnabled(boolean enabled) { lightTouchEnabled = enabled; }
    public void setEnableSmoothTransition(boolean enable) { enableSmoothTransition = enable; }
    public void setSavePassword(boolean save) { savePassword = save; }
}
