/*
 * Public-field holder for a preload outcome that is filled in directly by callers and read through
 * the PreloadResult getters. It carries the real-time order list, preload info, origin data, parse
 * data and an int error code.
 */
package app.splash.net;

import java.util.List;

import app.splash2.PreloadResult;
import preload.SplashPreloadInfo;
import preload.SplashPreloadOriginData;
import preload.SplashParseData;

public class SplashPreloadResponse implements PreloadResult
{
    public List mRealTimeOrderResult;

    public SplashPreloadInfo mSplashPreloadInfo;

    public SplashPreloadOriginData mSplashPreloadOriginData;

    public SplashParseData mSplashPreloadParseData;

    public int mErrorCode;
    
    @Override
    public Object getError() {
        // The int code is autoboxed to an Integer, and is 0 when the field was never assigned.
        return this.mErrorCode;
    }
    
    @Override
    public SplashPreloadInfo getPreloadResult() {
        return this.mSplashPreloadInfo;
    }
    
    @Override
    public List getRealTimeOrderResult() {
        return this.mRealTimeOrderResult;
    }
    
    /**
     * Returns the real-time order list, the same object as getRealTimeOrderResult, not the preload
     * info.
     */
    @Override
    public Object getResult() {
        return this.mRealTimeOrderResult;
    }
    
    @Override
    public SplashPreloadOriginData getSplashPreloadOriginData() {
        return this.mSplashPreloadOriginData;
    }
    
    @Override
    public SplashParseData getSplashPreloadParseData() {
        return this.mSplashPreloadParseData;
    }
}
