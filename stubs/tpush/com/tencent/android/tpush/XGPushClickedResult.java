// Stand-in for a push SDK notification click (com.tencent.android.tpush.XGPushClickedResult).
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private String activityName;

    XGPushClickedResult(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() { return activityName; }
}
