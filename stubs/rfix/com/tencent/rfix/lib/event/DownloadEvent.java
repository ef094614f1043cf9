// Stand-in for the RFix download event (com.tencent.rfix.lib.event.DownloadEvent).
package com.tencent.rfix.lib.event;

public class DownloadEvent {
}
