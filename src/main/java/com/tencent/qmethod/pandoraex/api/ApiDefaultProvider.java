package com.tencent.qmethod.pandoraex.api;

import android.content.pm.PackageManager;

/**
 * Default Value Provider
 * @param <T> api-value type
 */
public interface ApiDefaultProvider<T> {


    /**
     * get api name
     *
     * @return api name
     */
    String getAPIName();

    /**
     *
     * @param moduleName module name
     * @param origin     origin call return
     * @param args       call params
     * @return T default value
     * @throws PackageManager.NameNotFoundException app is not installed
     */
    T getDefaultValue(String moduleName, Object origin, Object... args) throws PackageManager.NameNotFoundException;

}
