// Stand-in for Tinker's patch info record (com.tencent.tinker.loader.shareutil.SharePatchInfo).
package com.tencent.tinker.loader.shareutil;

public class SharePatchInfo {
    public String oldVersion;
    public String newVersion;

    public SharePatchInfo(String oldVersion, String newVersion) {
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }
}
