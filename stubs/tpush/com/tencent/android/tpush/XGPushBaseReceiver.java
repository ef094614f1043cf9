// Stand-in for the push SDK's broadcast receiver base (com.tencent.android.tpush.XGPushBaseReceiver): the push service
// delivers its events to the app's receiver as broadcasts of two actions (the manifest's filter names them):
// PUSH_MESSAGE, a pass-through message, handed to onTextMessage; FEEDBACK, here a notification click, handed to
// onNotificationClickedResult with the link that the notification opens. The extras are this stand-in's own. With
// no push service (XGPushManager registers nothing) only a broadcast sent on the device reaches it.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";

    /** PUSH_MESSAGE: the message's title, text and custom content (a JSON object). */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    /** FEEDBACK: what happened ({@link #FEEDBACK_CLICKED}) and, for a click, the link that the notification opens. */
    public static final String EXTRA_FEEDBACK_TYPE = "feedback_type";
    public static final String FEEDBACK_CLICKED = "clicked";
    public static final String EXTRA_ACTIVITY = "activity";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
        } else if (ACTION_FEEDBACK.equals(intent.getAction())
                && FEEDBACK_CLICKED.equals(intent.getStringExtra(EXTRA_FEEDBACK_TYPE))) {
            onNotificationClickedResult(context, new XGPushClickedResult(intent.getStringExtra(EXTRA_ACTIVITY)));
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);
    public abstract void onUnregisterResult(Context context, int errorCode);
    public abstract void onSetTagResult(Context context, int errorCode, String tagName);
    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);
    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);
    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);
    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);
    public abstract void onSetAccountResult(Context context, int errorCode, String account);
    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);
    public abstract void onTextMessage(Context context, XGPushTextMessage message);
    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);
    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);
}
