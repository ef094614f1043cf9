// Stand-in for the Midas payment SDK's game-currency purchase request (com.tencent.midas.api.request.APMidasGameRequest).
package com.tencent.midas.api.request;

public class APMidasGameRequest extends APMidasBaseRequest {
    public String saveValue = "";
}
