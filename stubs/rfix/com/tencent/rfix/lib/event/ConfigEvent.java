// Stand-in for the RFix config event (com.tencent.rfix.lib.event.ConfigEvent).
package com.tencent.rfix.lib.event;

public class ConfigEvent {
}
