// Stand-in for the Midas payment SDK (com.tencent.midas.api.APMidasPayAPI). There is no payment service: every
// purchase is answered, on the main thread, with a failed payment, so nothing is ever paid.
package com.tencent.midas.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.midas.api.request.APMidasBaseRequest;

public class APMidasPayAPI {
    private static volatile String env = "release";
    private static volatile boolean logEnable;
    private static volatile Class<? extends IMidasLogCallback> logCallbackClass;

    public static void setEnv(String environment) { env = environment; }
    public static void setLogEnable(boolean enable) { logEnable = enable; }
    public static void setLogCallback(Class<? extends IMidasLogCallback> callbackClass) { logCallbackClass = callbackClass; }

    /**
     * This only logs, and only when logging is on, whereas Midas itself sets up its payment
     * service for the offer here.
     */
    public static void init(Activity activity, APMidasBaseRequest request) {
        log("init offer=" + request.offerId + " env=" + env);
    }

    public static void launchPay(Activity activity, APMidasBaseRequest request, final IAPMidasPayCallBack callback) {
        log("launchPay offer=" + request.offerId + " env=" + env + ": no payment service");
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            APMidasResponse response = new APMidasResponse();
            response.resultCode = APMidasResponse.RESULT_PAY_FAILED;
            response.resultMsg = "payment service not available";
            callback.MidasPayCallBack(response);
        });
    }

    private static void log(String message) {
        if (!logEnable) {
            return;
        }
        Log.d("Midas", message);
        Class<? extends IMidasLogCallback> callbackClass = logCallbackClass;
        if (callbackClass != null) {
            try {
                callbackClass.getDeclaredConstructor().newInstance().onLogging(0, "Midas", message);
            } catch (ReflectiveOperationException e) {
                Log.w("Midas", "log callback " + callbackClass.getName() + " cannot be created", e);
            }
        }
    }
}
