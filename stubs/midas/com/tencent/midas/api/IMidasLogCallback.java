// Stand-in for the Midas payment SDK's log callback (com.tencent.midas.api.IMidasLogCallback).
package com.tencent.midas.api;

public interface IMidasLogCallback {
    void onLogging(int code, String tag, String message);
}
