/*
 * Holds the settings for one ad request (app and placement ids, a timeout, a hot-launch flag and a
 * custom parameters object) and hands the first four out through the ServiceLocator getters.
 * Callers fill it through the setters; any field not set stays null, zero or false.
 */
package ads.request;

import adapi.ServiceLocator;

public class AdRequestConfig implements ServiceLocator {

    private String appId;
    private String placementId;
    private long timeout;
    private boolean hotLaunch;
    /**
     * Stored as a plain Object, so readers must cast it back to whatever type the caller set.
     */
    private Object customRequestParams;

    @Override
    public String getAppId() {
        return appId;
    }

    public Object getCustomRequestParams() {
        return customRequestParams;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public long getTimeout() {
        return timeout;
    }

    @Override
    public boolean isHotLaunch() {
        return hotLaunch;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCustomRequestParams(Object customRequestParams) {
        this.customRequestParams = customRequestParams;
    }

    public void setHotLaunch(boolean hotLaunch) {
        this.hotLaunch = hotLaunch;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
