// Stand-in for the Midas payment SDK's result callback (com.tencent.midas.api.IAPMidasPayCallBack).
package com.tencent.midas.api;

public interface IAPMidasPayCallBack {
    void MidasPayCallBack(APMidasResponse response);

    void MidasPayNeedLogin();
}
