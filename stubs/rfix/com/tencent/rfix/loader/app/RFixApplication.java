// Stand-in for the RFix hot-fix loader's Application (com.tencent.rfix.loader.app.RFixApplication): no patch is
// ever loaded; it creates the application-like class named by the subclass and forwards the lifecycle to it.
package com.tencent.rfix.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.tencent.rfix.loader.entity.RFixLoadResult;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class RFixApplication extends Application {

    private final String applicationLikeClassName;
    private final String loaderClassName;
    private Object applicationLike;

    public RFixApplication(String applicationLikeClassName, String loaderClassName) {
        this.applicationLikeClassName = applicationLikeClassName;
        this.loaderClassName = loaderClassName;
    }

    /** The application-like object that this Application hands its lifecycle to (null before attachBaseContext). */
    public Object getApplicationLike() {
        return applicationLike;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Unlike RFixApplication in RFix, which runs the loader named by its loaderClassName here
        // to load a patch before it creates the application-like object, this stub never reads
        // loaderClassName and passes a new result that reports no load.
        RFixLoadResult loadResult = new RFixLoadResult();
        try {
            Class<?> likeClass = Class.forName(applicationLikeClassName, false, getClassLoader());
            Constructor<?> constructor = likeClass.getConstructor(Application.class, RFixLoadResult.class);
            applicationLike = constructor.newInstance(this, loadResult);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RFixApplication: cannot create " + applicationLikeClassName, e);
        }
        invoke("onBaseContextAttached", new Class<?>[]{Context.class}, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        invoke("onCreate", new Class<?>[0]);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        invoke("onConfigurationChanged", new Class<?>[]{Configuration.class}, newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        invoke("onLowMemory", new Class<?>[0]);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        invoke("onTrimMemory", new Class<?>[]{int.class}, level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        invoke("onTerminate", new Class<?>[0]);
    }

    private void invoke(String name, Class<?>[] types, Object... args) {
        if (applicationLike == null) {
            return;
        }
        try {
            Method method = applicationLike.getClass().getMethod(name, types);
            method.invoke(applicationLike, args);
        } catch (NoSuchMethodException e) {
            // the application-like class has no such callback
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
