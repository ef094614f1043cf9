// Stand-in for the OAID vendor SDK (com.tencent.qmsp.oaid2.VendorManager): the advertising id comes from a phone
// maker's service, and there is none here, so the answer is "not supported" with no id.
package com.tencent.qmsp.oaid2;

import android.content.Context;

public class VendorManager {
    public interface VendorCallback {
        void onResult(boolean isSupported, boolean isLimited, String oaid);
    }

    public void getVendorInfo(Context context, VendorCallback callback) {
        if (callback != null) {
            callback.onResult(false, false, null);
        }
    }
}
