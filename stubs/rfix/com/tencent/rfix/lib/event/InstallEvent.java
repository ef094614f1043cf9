// Stand-in for the RFix install event (com.tencent.rfix.lib.event.InstallEvent): carries the patch result.
package com.tencent.rfix.lib.event;

import com.tencent.rfix.lib.entity.RFixPatchResult;

public class InstallEvent {
    public RFixPatchResult patchResult;

    public InstallEvent(RFixPatchResult patchResult) {
        this.patchResult = patchResult;
    }
}
