// Stand-in for the Midas payment SDK's request base (com.tencent.midas.api.request.APMidasBaseRequest).
package com.tencent.midas.api.request;

/**
 * A plain holder of public fields with fixed starting values; nothing here checks or reads them.
 */
public class APMidasBaseRequest {
    public String offerId = "";
    public String openId = "";
    public String openKey = "";
    public String sessionId = "";
    public String sessionType = "";
    public String zoneId = "1";
    public String pf = "";
    public String pfKey = "";
    public String acctType = "";
    public String remark = "";
    public int resId;
    public int gameLogo;
    public boolean isCanChange;
    public final MpInfo mpInfo = new MpInfo();
    public final ExtendInfo extendInfo = new ExtendInfo();

    public static class MpInfo {
        public String payChannel = "";
    }

    public static class ExtendInfo {
        public boolean isShowNum = true;
        public boolean isShowListOtherNum = true;
    }
}
