/*
 * RequestResult for a preload, giving access to preload info, parsed data, origin data and a list
 * of real-time SplashOrder entries alongside the generic result and error.
 */
package app.splash2;

import com.tencent.ams.fusion.service.splash.model.SplashOrder;

import task.callback.RequestResult;
import preload.SplashParseData;
import preload.SplashPreloadInfo;
import preload.SplashPreloadOriginData;

import java.util.List;

public interface PreloadResult extends RequestResult {

    @Override
    Object getResult();

    @Override
    Object getError();

    SplashPreloadInfo getPreloadResult();

    SplashParseData getSplashPreloadParseData();

    SplashPreloadOriginData getSplashPreloadOriginData();

    List<SplashOrder> getRealTimeOrderResult();

}
