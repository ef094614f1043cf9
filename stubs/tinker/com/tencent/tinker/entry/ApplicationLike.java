// Stand-in for Tinker's application-like base (com.tencent.tinker.entry.ApplicationLike): holds the real
// Application and receives the lifecycle callbacks that the loader's Application forwards.
package com.tencent.tinker.entry;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public abstract class ApplicationLike {
    private final Application application;
    private final int tinkerFlags;
    private final boolean tinkerLoadVerifyFlag;
    private final Intent tinkerResultIntent;

    /**
     * Takes no application start times, unlike Tinker's constructor, which also receives the start
     * elapsed and wall-clock times.
     */
    public ApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, Intent tinkerResultIntent) {
        this.application = application;
        this.tinkerFlags = tinkerFlags;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
        this.tinkerResultIntent = tinkerResultIntent;
    }

    public Application getApplication() { return application; }
    public int getTinkerFlags() { return tinkerFlags; }
    public boolean getTinkerLoadVerifyFlag() { return tinkerLoadVerifyFlag; }
    public Intent getTinkerResultIntent() { return tinkerResultIntent; }

    public void onBaseContextAttached(Context base) { }
    public void onCreate() { }
    public void onConfigurationChanged(Configuration newConfig) { }
    public void onLowMemory() { }
    public void onTrimMemory(int level) { }
    public void onTerminate() { }
}
