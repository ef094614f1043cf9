// Stand-in for MobSDK (com.mob.MobSDK): keeps the context and the user's privacy-policy answer.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static volatile Context context;
    private static volatile Boolean policyGranted;

    /**
     * The key and secret are ignored here, unlike MobSDK, which uses them.
     */
    public static void init(Context ctx, String appKey, String appSecret) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
