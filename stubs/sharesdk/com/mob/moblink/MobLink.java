// Stand-in for MobLink (com.mob.moblink.MobLink): a link that reaches an activity is turned into a Scene (its path
// and query parameters) and handed to the activity, and the restore listener is told.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

public class MobLink {
    private static volatile RestoreSceneListener restoreSceneListener;

    public static void setRestoreSceneListener(RestoreSceneListener listener) {
        restoreSceneListener = listener;
    }

    public static void updateNewIntent(Intent intent, Activity activity) {
        Uri data = intent == null ? null : intent.getData();
        RestoreSceneListener listener = restoreSceneListener;
        if (data == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        for (String key : data.getQueryParameterNames()) {
            params.put(key, data.getQueryParameter(key));
        }
        Scene scene = new Scene(data.getPath(), params);
        if (activity instanceof SceneRestorable) {
            ((SceneRestorable) activity).onReturnSceneData(scene);
            if (listener != null) {
                listener.completeRestore(scene);
            }
        } else if (listener != null) {
            listener.notFoundScene(scene);
        }
    }
}
