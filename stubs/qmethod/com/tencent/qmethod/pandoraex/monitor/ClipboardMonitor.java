// Stand-in for the privacy monitor's clipboard hooks (com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor): the
// write goes through the monitor's call engine under module "clipboard".
package com.tencent.qmethod.pandoraex.monitor;

import android.content.ClipData;
import android.content.ClipboardManager;

import apicall.ApiCallConfig;

public class ClipboardMonitor {
    public static void setPrimaryClip(ClipboardManager manager, ClipData clip) {
        MonitorCalls.run(ApiCallConfig.Builder.<Boolean>useNoCache(() -> {
            manager.setPrimaryClip(clip);
            return Boolean.TRUE;
        }).moduleName("clipboard").apiName("CM#SET_PRI_CLIP").setDefaultValue(Boolean.FALSE));
    }
}
