// Stand-in for Tinker's patch service (com.tencent.tinker.lib.service.TinkerPatchService): only the intent extra
// naming the result service is read.
package com.tencent.tinker.lib.service;

import android.content.Intent;

public class TinkerPatchService {
    public static final String RESULT_CLASS_EXTRA = "patch_result_class";

    public static String getPatchResultExtra(Intent intent) {
        return intent == null ? null : intent.getStringExtra(RESULT_CLASS_EXTRA);
    }
}
