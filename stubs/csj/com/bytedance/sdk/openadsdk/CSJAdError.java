// Stand-in for the CSJ (Pangle) ad SDK's load error (com.bytedance.sdk.openadsdk.CSJAdError).
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    /** No ad to fill the request: the stand-in SDK has no ad server. */
    public static final int CODE_NO_AD = 20001;
    public static final int CODE_NOT_INITIALISED = 40000;

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
