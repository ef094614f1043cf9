/*
 * RequestResult that also exposes the SplashPreloadOriginData behind the result, with getResult
 * and getError redeclared.
 */
package app.splash2;

import task.callback.RequestResult;
import preload.SplashPreloadOriginData;

public interface PreloadOriginResult extends RequestResult {

    @Override
    Object getResult();

    @Override
    Object getError();

    SplashPreloadOriginData getSplashPreloadOriginData();
}
