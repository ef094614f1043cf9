/*
 * Contract for invoking a named native API, with the result map and error code returned through a
 * callback.
 */
package app.jsengine;

import java.util.Map;

import com.tencent.ams.mosaic.jsengine.common.c_2;

public interface NativeApiProvider {
    void invoke(String apiName, String event, c_2.b_2 bridgeParam, InvokeCallback invokeCallback);

    interface InvokeCallback {
        void onResult(Map<?, ?> result, int errCode);
    }
}
