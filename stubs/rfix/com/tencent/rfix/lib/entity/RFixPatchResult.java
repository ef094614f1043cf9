// Stand-in for the RFix patch install result (com.tencent.rfix.lib.entity.RFixPatchResult): the fields a listener reads.
package com.tencent.rfix.lib.entity;

public class RFixPatchResult {
    public enum Result { SUCCESS, FAIL }

    public int configId;
    public int configType;
    public String patchType;
    public String patchVersion;
    public boolean effectImmediate;
    public boolean firstTime;
    public Result result = Result.FAIL;
    public int installResult;
    public long timeCost;

    public boolean isPatchSuccess() {
        return result == Result.SUCCESS;
    }

    public boolean isPatchSuccessFirstTime() {
        return isPatchSuccess() && firstTime;
    }

    @Override
    public String toString() {
        return "RFixPatchResult{patchType=" + patchType + ", patchVersion=" + patchVersion + ", result=" + result + "}";
    }
}
