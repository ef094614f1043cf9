// Stand-in for the push SDK (com.tencent.android.tpush.XGPushManager): there is no push service to register with,
// so registration reports a failure and no token is handed out.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {
    public static final int ERROR_NO_PUSH_SERVICE = -502;

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onFail(null, ERROR_NO_PUSH_SERVICE, "push service not available");
        }
    }
}
