/*
 * Forwards every named method call for the RewardAd module from a DKEngine script to an ADListener
 * as event 20. The event carries the method name, the arguments as a JSON string (or an empty
 * string when they are empty) and a wrapped callback.
 */
package com.qq.e.comm.plugin.base.ad.jsbridge;

import android.text.TextUtils;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.plugin.base.ad.dynamic.CallbackAdapter;
import com.qq.e.comm.plugin.util.JsonUtil;
import com.qq.e.comm.util.GDTLogger;
import com.tencent.ams.dsdk.core.DKEngine;
import com.tencent.ams.dsdk.event.DKMethodHandler;

import org.json.JSONObject;

public class RewardAdMethodHandler implements DKMethodHandler {
    private final ADListener listener;

    public RewardAdMethodHandler(ADListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean invoke(DKEngine engine, String methodName, JSONObject args, Callback callback) throws Exception {
        if (TextUtils.isEmpty(methodName)) {
            GDTLogger.w("RewardAdMethodHandlermethodName is empty.");
            return false;
        }
        String obj = !JsonUtil.isEmpty(args) ? args.toString() : "";
        if (this.listener != null) {
            this.listener.onADEvent(new ADEvent(20, new Object[]{methodName, obj, CallbackAdapter.wrap(callback)}));
        }
        // Returns true even when listener is null and nothing receives the call.
        return true;
    }

    @Override
    public String getModuleId() {
        return "RewardAd";
    }
}
