// Stand-in for the RFix Tinker result service (com.tencent.rfix.lib.engine.TinkerResultService): receives a patch
// result code; with no patching there is nothing to act on.
package com.tencent.rfix.lib.engine;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public class TinkerResultService extends IntentService {
    public static final String RESULT_CODE_EXTRA = "rfix_result_code";

    public TinkerResultService() {
        super("TinkerResultService");
    }

    public static void sendResultCode(Context context, String resultServiceClass, int resultCode) {
        if (context == null || resultServiceClass == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, resultServiceClass);
        intent.putExtra(RESULT_CODE_EXTRA, resultCode);
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            // the service is not declared
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
