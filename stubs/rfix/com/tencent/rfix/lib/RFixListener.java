// Stand-in for the RFix event listener interface (com.tencent.rfix.lib.RFixListener).
package com.tencent.rfix.lib;

import com.tencent.rfix.lib.event.ConfigEvent;
import com.tencent.rfix.lib.event.DownloadEvent;
import com.tencent.rfix.lib.event.InstallEvent;

public interface RFixListener {
    void onConfig(boolean complete, int error, ConfigEvent event);

    void onDownload(boolean complete, int error, DownloadEvent event);

    void onInstall(boolean complete, int error, InstallEvent event);
}
