// Stand-in for the GDT (Tencent ads) SDK's ad-load parameters (com.qq.e.comm.constants.LoadAdParams).
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {
    private LoginType loginType = LoginType.Unknow;
    private String loginAppId;
    private String loginOpenid;
    private boolean hotStart;
    private Map<String, Object> passThroughInfo;

    public LoginType getLoginType() { return loginType; }
    public void setLoginType(LoginType loginType) { this.loginType = loginType; }
    public String getLoginAppId() { return loginAppId; }
    public void setLoginAppId(String loginAppId) { this.loginAppId = loginAppId; }
    public String getLoginOpenid() { return loginOpenid; }
    public void setLoginOpenid(String loginOpenid) { this.loginOpenid = loginOpenid; }
    public boolean getHotStart() { return hotStart; }
    public void setHotStart(boolean hotStart) { this.hotStart = hotStart; }
    public Map<String, Object> getPassThroughInfo() { return passThroughInfo; }
    public void setPassThroughInfo(Map<String, Object> passThroughInfo) { this.passThroughInfo = passThroughInfo; }
}
