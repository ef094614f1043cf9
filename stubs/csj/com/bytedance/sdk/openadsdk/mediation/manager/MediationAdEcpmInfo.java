// Stand-in for the CSJ (Pangle) mediation's record of the network that served an ad
// (com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo).
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Map;

/**
 * Only the four constructor fields are ever set in this stub, so every other getter gives null or
 * 0, whereas the SDK fills them in from the ad that was served.
 */
public class MediationAdEcpmInfo {
    private String sdkName;
    private String customSdkName;
    private String slotId;
    private String ecpm;
    private int reqBiddingType;
    private String levelTag;
    private String errorMsg;
    private String requestId;
    private String ritType;
    private String abTestId;
    private String scenarioId;
    private String segmentId;
    private String channel;
    private String subChannel;
    private Map<String, String> customData;

    public MediationAdEcpmInfo(String sdkName, String customSdkName, String slotId, String ecpm) {
        this.sdkName = sdkName;
        this.customSdkName = customSdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    public String getSdkName() { return sdkName; }
    public String getCustomSdkName() { return customSdkName; }
    public String getSlotId() { return slotId; }
    public String getEcpm() { return ecpm; }
    public int getReqBiddingType() { return reqBiddingType; }
    public String getLevelTag() { return levelTag; }
    public String getErrorMsg() { return errorMsg; }
    public String getRequestId() { return requestId; }
    public String getRitType() { return ritType; }
    public String getAbTestId() { return abTestId; }
    public String getScenarioId() { return scenarioId; }
    public String getSegmentId() { return segmentId; }
    public String getChannel() { return channel; }
    public String getSubChannel() { return subChannel; }
    public Map<String, String> getCustomData() { return customData; }
}
