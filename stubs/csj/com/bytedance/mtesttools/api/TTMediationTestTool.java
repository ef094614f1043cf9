// Stand-in for the CSJ (Pangle) mediation test tools (com.bytedance.mtesttools.api.TTMediationTestTool): the debug
// screen that lists the ad networks is not rebuilt; launching it does nothing.
package com.bytedance.mtesttools.api;

import android.content.Context;
import android.widget.ImageView;

public class TTMediationTestTool {
    public interface ImageCallback {
        void loadImage(ImageView imageView, String url);
    }

    public static void launchTestTools(Context context, ImageCallback callback) {
    }
}
