// Stand-in for the RFix loader's load result (com.tencent.rfix.loader.entity.RFixLoadResult): the stand-in loader
// never loads a patch, so a result says "no patch".
package com.tencent.rfix.loader.entity;

public class RFixLoadResult {
    public boolean loadSuccess = false;
    public String patchVersion = null;

    public boolean isLoaderSuccess() {
        return loadSuccess;
    }

    @Override
    public String toString() {
        return "RFixLoadResult{loadSuccess=" + loadSuccess + ", patchVersion=" + patchVersion + "}";
    }
}
