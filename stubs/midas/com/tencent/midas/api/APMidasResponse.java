// Stand-in for the Midas payment SDK's payment result (com.tencent.midas.api.APMidasResponse).
package com.tencent.midas.api;

public class APMidasResponse {
    /** The payment did not go through: there is no payment service. */
    public static final int RESULT_PAY_FAILED = 210001;

    public int resultCode;
    public int payChannel = -1;
    public String payReserve2 = "";
    public String resultMsg = "";
}
