/*
 * Holds a failed preload's error code and origin data. getError autoboxes the int code to an
 * Integer, which is 0 if never assigned. getResult and getSplashPreloadOriginData both return the
 * same origin data field.
 */
package app.splash.net;

import app.splash2.PreloadOriginResult;
import preload.SplashPreloadOriginData;

public class SplashPreloadErrorResult implements PreloadOriginResult
{
    public SplashPreloadOriginData mSplashPreloadOriginData;

    public int mErrorCode;
    
    @Override
    public Object getError() {
        return this.mErrorCode;
    }
    
    @Override
    public Object getResult() {
        return this.mSplashPreloadOriginData;
    }
    
    @Override
    public SplashPreloadOriginData getSplashPreloadOriginData() {
        return this.mSplashPreloadOriginData;
    }
}
