/*
 * Sends error events to StatTracer with a params object that always carries the SDK config's
 * rhJsVersion and, when given, an error code and a sub-error code.
 */
package com.qq.e.comm.plugin.base.ad.reporting;

import com.qq.e.comm.plugin.base.ad.model.SdkConfig;
import com.qq.e.comm.plugin.stat.StatParams;
import com.qq.e.comm.plugin.stat.StatTracer;

public class ErrorReporter {
    public static void reportError(int eventId) {
        // Passing MAX_VALUE for both codes leaves them out, so reportError(1022073) sends only
        // rhJsVersion with event 1022073.
        reportErrorWithCodes(eventId, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    // Integer.MAX_VALUE marks a code that is not set and is left out of the report
    public static void reportErrorWithCodes(int eventId, int errorCode, int subErrorCode) {
        StatParams statParams = new StatParams();
        if (errorCode != Integer.MAX_VALUE) {
            statParams.put("error_code", Integer.valueOf(errorCode));
        }
        if (subErrorCode != Integer.MAX_VALUE) {
            statParams.put("subErrorCode", Integer.valueOf(subErrorCode));
        }
        statParams.put("rhJsVersion", SdkConfig.getInstance().getRhJsVersion());
        StatTracer.trackEvent(eventId, 0, null, statParams);
    }
}
