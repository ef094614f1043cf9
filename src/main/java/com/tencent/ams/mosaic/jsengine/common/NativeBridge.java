/*
 * Routes a script's call to a native module and sends the answer back to script. invoke asks the
 * host engine for its native API provider, wraps the script argument object as BridgeParams, and
 * forwards the call. When the provider reports a result, the map and error code go to the script
 * callback, on the current thread or through the engine's normal dispatch, as a global config flag
 * selects. BridgeParams reads typed values from the converted map and falls back to defaults on a
 * missing key or wrong type.
 */
package com.tencent.ams.mosaic.jsengine.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.ams.hippo.quickjs.android.l_2;
import com.tencent.ams.hippo.quickjs.android.r_2;
import com.tencent.ams.mosaic.MosaicConfig;

import java.util.Map;

import app.jsengine.JsObjectConverter;
import app.jsengine.NativeApiProvider;
import app.jsengine.ScriptEngine;

public class NativeBridge {

    private final ScriptEngine host;

    public NativeBridge(@NonNull ScriptEngine host) {
        this.host = host;
    }


    /**
     * If the host has no provider, the call is dropped and the callback never runs.
     */
    public void invoke(String module, String function, r_2 data, final l_2 callback) {
        NativeApiProvider nativeApiProvider = host.getNativeApiProvider();
        if (nativeApiProvider != null) {
            nativeApiProvider.invoke(module, function, new BridgeParams(data), new NativeApiProvider.InvokeCallback() {
                @Override
                public void onResult(Map<?, ?> result, int errorCode) {
                    if (callback != null) {
                        // The flag is read when the result arrives, not when invoke is called.
                        if (MosaicConfig.getInstance().isNativeBridgeCallbackOnCurrentThread()) {
                            // The callback gets two arguments in order: the result map, then the
                            // integer error code.
                            host.callJsFunctionInCurrentThread(callback, new Object[]{result, errorCode}, null);
                        } else {
                            host.callJsFunction(callback, new Object[]{result, errorCode}, null);
                        }

                    }
                }
            });
        }
    }

    public class BridgeParams {

        Map<String, Object> params;

        BridgeParams(r_2 params) {
            this.params = JsObjectConverter.covertJSObjectToMap(host.getJSContext(), params);
        }

        public boolean getBooleanParam(String key, boolean defValue) {
            if (params != null && !TextUtils.isEmpty(key)) {
                Object value = params.get(key);
                // Only a real Boolean counts, so a string "true" or the number 1 returns defValue.
                return value instanceof Boolean ? (boolean) value : defValue;
            }
            return defValue;
        }

        public float getFloatParam(String key, float defValue) {
            if (params != null && !TextUtils.isEmpty(key)) {
                Object value = params.get(key);
                // Any Number is accepted and narrowed, e.g. a Double 2.7 gives 2.7f here and 2
                // from getIntParam.
                if (value instanceof Number) {
                    return ((Number) value).floatValue();
                } else {
                    return defValue;
                }
            }
            return defValue;
        }

        public int getIntParam(String key, int defValue) {
            if (params != null && !TextUtils.isEmpty(key)) {
                Object value = params.get(key);
                if (value instanceof Number) {
                    return ((Number) value).intValue();
                } else {
                    return defValue;
                }
            }
            return defValue;
        }

        /**
         * Returns the field itself, so a caller's changes show up in later getter results.
         */
        public Map<String, Object> getParamsMap() {
            return params;
        }

        public String getStringParam(String key) {
            if (params != null && !TextUtils.isEmpty(key)) {
                Object value = params.get(key);
                // Non-string values such as numbers give null instead of being converted.
                return value instanceof String ? (String) value : null;
            }
            return null;
        }

        @NonNull
        @Override
        public String toString() {
            return params != null ? params.toString() : "";
        }

    }

}
