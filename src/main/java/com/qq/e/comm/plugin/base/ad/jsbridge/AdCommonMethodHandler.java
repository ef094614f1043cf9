/*
 * Bridges method calls from a DKEngine script to an ADListener under the module id AdCommon.
 * invoke returns false for an empty name or getTemplateWithInfo. It forwards every other call as
 * event 20, carrying the name, the arguments as a JSON string and a wrapped callback, and returns
 * true even when no listener is set.
 */
package com.qq.e.comm.plugin.base.ad.jsbridge;

import android.text.TextUtils;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.plugin.base.ad.dynamic.CallbackAdapter;
import com.qq.e.comm.plugin.base.ad.reporting.ErrorReporter;
import com.qq.e.comm.plugin.util.JsonUtil;
import com.qq.e.comm.util.GDTLogger;
import com.tencent.ams.dsdk.core.DKEngine;
import com.tencent.ams.dsdk.event.DKMethodHandler;

import org.json.JSONObject;

public class AdCommonMethodHandler implements DKMethodHandler {
    private final ADListener listener;

    public AdCommonMethodHandler(ADListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean invoke(DKEngine engine, String methodName, JSONObject args, Callback callback) throws Exception {
        if (TextUtils.isEmpty(methodName)) {
            GDTLogger.w("AdCommonMethodHandler: methodName is empty.");
            return false;
        } else if ("getTemplateWithInfo".equals(methodName)) {
            return false;
        } else {
            if ("onNativeRender".equals(methodName)) {
                // onNativeRender is still forwarded below; it is only reported as an error event
                // first.
                ErrorReporter.reportError(1022073);
            }
            // Empty or absent args become an empty string, so the listener always gets a String at
            // index 1.
            String obj = !JsonUtil.isEmpty(args) ? args.toString() : "";
            if (this.listener != null) {
                // event 20 forwards the method call with its arguments and callback
                this.listener.onADEvent(new ADEvent(20, new Object[]{methodName, obj, CallbackAdapter.wrap(callback)}));
            }
            return true;
        }
    }

    @Override
    public String getModuleId() {
        return "AdCommon";
    }
}
