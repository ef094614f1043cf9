/*
 * Mutable splash network request that callers fill in through setters and that consumers read
 * through the SplashNetDataRequest getters. Hot launch starts false and the preload flag defaults
 * to false. The settings timeout and select-order start time both start at Integer.MIN_VALUE until
 * set. getDate always returns null and requestType always returns 0, whatever was set.
 */
package app.splash.net;

import com.tencent.ams.fusion.service.splash.data.SplashNetDataRequest;

import java.util.Map;

public class SplashNetRequest implements SplashNetDataRequest
{
    private String mAppId;

    private String mPlacementId;

    private boolean mIsHotLaunch;

    /**
     * Raw Map with no type parameters; the setter keeps the exact reference it is given.
     */
    private Map mReportParams;

    private boolean mIsPreloadRequest;

    private Object mCustomRequestParams;

    private int mSettingsTimeout;

    private long selectOrderStartTime;

    public SplashNetRequest() {
        this.mIsHotLaunch = false;
        this.mSettingsTimeout = Integer.MIN_VALUE;
        // -2147483648L is Integer.MIN_VALUE widened to long, matching the timeout's starting
        // value.
        this.selectOrderStartTime = -2147483648L;
    }
    
    @Override
    public String getAppId() {
        return this.mAppId;
    }
    
    @Override
    public Object getCustomRequestParams() {
        return this.mCustomRequestParams;
    }
    
    @Override
    public String getDate() {
        // No date is ever stored, so this is null for every instance.
        return null;
    }
    
    @Override
    public String getPlacementId() {
        return this.mPlacementId;
    }
    
    @Override
    public Map getReportParams() {
        return this.mReportParams;
    }
    
    @Override
    public long getSelectOrderStartTime() {
        return this.selectOrderStartTime;
    }
    
    @Override
    public int getSettingsTimeout() {
        return this.mSettingsTimeout;
    }
    
    @Override
    public boolean isHotLaunch() {
        return this.mIsHotLaunch;
    }
    
    @Override
    public boolean isPreloadRequest() {
        return this.mIsPreloadRequest;
    }
    
    public void setAppId(final String mAppId) {
        this.mAppId = mAppId;
    }
    
    public void setCustomRequestParams(final Object customRequestParams) {
        this.mCustomRequestParams = customRequestParams;
    }
    
    public void setIsHotLaunch(final boolean isHotLaunch) {
        this.mIsHotLaunch = isHotLaunch;
    }
    
    public void setIsPreloadRequest(final boolean isPreloadRequest) {
        this.mIsPreloadRequest = isPreloadRequest;
    }
    
    public void setPlacementId(final String mPlacementId) {
        this.mPlacementId = mPlacementId;
    }
    
    public void setReportParams(final Map reportParams) {
        this.mReportParams = reportParams;
    }
    
    public void setSelectOrderStartTime(final long selectOrderStartTime) {
        this.selectOrderStartTime = selectOrderStartTime;
    }
    
    public void setSettingsTimeout(final int settingsTimeout) {
        this.mSettingsTimeout = settingsTimeout;
    }
    
    @Override
    public int requestType() {
        // Fixed at 0 for every instance; no setter changes it.
        return 0;
    }
}
