/*
 * Contract for fetching preload data. It covers an async request reporting to a listener, a
 * synchronous request returning a RequestResult, and aborting with optional cache clearing. It
 * also parses a JSONObject into a PreloadResult.
 */
package app.splash2;

import com.tencent.ams.fusion.service.splash.data.SplashNetDataRequest;

import app.base.DownloadBase;
import org.json.JSONObject;
import task.callback.RequestListener;
import task.callback.RequestParams;
import task.callback.RequestResult;

public interface PreloadRequester extends DownloadBase {

    void requestAsync(RequestParams requestParams, RequestListener requestListener);

    void abort(RequestParams requestParams, RequestListener requestListener, boolean clearCache);

    PreloadResult parseData(JSONObject jsonObject, RequestListener<SplashNetDataRequest, RequestResult> requestListener);

    RequestResult requestSync(RequestParams requestParams);
}
