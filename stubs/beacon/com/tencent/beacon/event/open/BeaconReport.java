// Stand-in for the Beacon report SDK (com.tencent.beacon.event.open.BeaconReport): there is no report server; once
// started, each event is accepted with a new id (and written to the log when logging is on), before that it is refused.
package com.tencent.beacon.event.open;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicLong;

public class BeaconReport {
    public static final int ERROR_NOT_STARTED = 101;
    public static final int ERROR_NO_CODE = 102;
    private static final BeaconReport INSTANCE = new BeaconReport();

    private final AtomicLong nextEventId = new AtomicLong(1);
    private volatile boolean started;
    private volatile boolean logAble;
    private volatile String channelId;
    private volatile String userId;
    private volatile String oaid;
    private volatile String ostar16;
    private volatile String ostar36;

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public void setChannelID(String channelId) { this.channelId = channelId; }
    public void setUserID(String appKey, String userId) { this.userId = userId; }
    public void setLogAble(boolean logAble) { this.logAble = logAble; }
    public void setOAID(String oaid) { this.oaid = oaid; }

    public void setOstar(String o16, String o36) {
        ostar16 = o16;
        ostar36 = o36;
    }

    /**
     * Only the started flag is set here; the context, app key and config are ignored, whereas the
     * Beacon SDK sets up reporting for that app key.
     */
    public void start(Context context, String appKey, BeaconConfig config) {
        started = true;
    }

    public EventResult report(BeaconEvent event) {
        if (!started) {
            return new EventResult(ERROR_NOT_STARTED, -1, "beacon not started");
        }
        if (event == null || event.getCode() == null || event.getCode().isEmpty()) {
            return new EventResult(ERROR_NO_CODE, -1, "event has no code");
        }
        long id = nextEventId.getAndIncrement();
        if (logAble) {
            Log.d("Beacon", "event " + id + " " + event.getCode() + " " + event.getParams() + " channel=" + channelId + " user=" + userId);
        }
        return new EventResult(0, id, "");
    }
}
