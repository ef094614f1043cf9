/*
 * Sends start, stop and control commands to DebugScreenService as explicit service intents, and
 * registers a notification channel for it. Each public command checks isDebugEnabled(), which
 * looks up CommonPref through Koin, and requires a non-null context. startDebugScreen(context,
 * true) skips only the enabled check. Hide, reset and show share one action and differ only in the
 * "command" extra that getControlIntent adds. Start and stop each use their own action and carry
 * no extra.
 */
package com.obnevik.kakaowebtoon.app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.obnevik.kakaowebtoon.app.service.DebugScreenService;
import com.obnevik.kakaowebtoon.framework.pref.CommonPref;
import com.tencent.podoteng.R;
import org.koin.java.KoinJavaComponent;
public class DebugScreenHelper {

    private static boolean isDebugEnabled() {
        CommonPref pref = (CommonPref) KoinJavaComponent.get(CommonPref.class);
        return false;
    }
    
    /**
     * Notification channels exist only from API 26 (O), so on older releases this method does
     * nothing. Badges are turned off for this channel. Its id must match the id used by any
     * notification posted to it.
     */
    public static void createNotificationChannel(@NonNull Context context,
                                                 @NonNull NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.debug_screen_title);
            String description = context.getString(R.string.debug_screen_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("push.channel.id.debug.screen", name, importance);
            channel.setDescription(description);
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Hide, reset and show all use this one action, so only the "command" extra ("hide", "reset"
     * or "show") tells them apart. setClass makes the intent explicit, so it is delivered only to
     * DebugScreenService.
     */
    public static Intent getControlIntent(Context context, String cmd) {
        Intent intent = new Intent("com.jalvania.kakaowebtoon.intent.debug.screen.CONTROL");
        intent.setClass(context, DebugScreenService.class);
        intent.putExtra("command", cmd);
        return intent;
    }

    // 디버그몬 숨기기
    public static void hideDebugScreen(Context context) {
        if (isDebugEnabled() && context != null) {
            context.startService(getControlIntent(context, "hide"));
        }
    }

    // 네트워크 트래픽 리셋
    public static void resetCurrentTraffic(Context context) {
        if (isDebugEnabled() && context != null) {
            context.startService(getControlIntent(context, "reset"));
        }
    }

    // 디버그몬 보여주기
    public static void showDebugScreen(Context context) {
        if (isDebugEnabled() && context != null) {
            context.startService(getControlIntent(context, "show"));
        }
    }

    // 디버그모드 보여주기
    public static void startDebugScreen(Context context) {
        // Passes forced=false, so this overload is still gated by isDebugEnabled().
        startDebugScreen(context, false);
    }

    // 디버그몬 끄기
    public static void stopDebugScreen(Context context) {
        if (isDebugEnabled() && context != null) {
            // Uses its own OFF action and no "command" extra, unlike hideDebugScreen, which only
            // sends the "hide" command.
            Intent intent = new Intent("com.jalvania.kakaowebtoon.intent.debug.screen.OFF");
            intent.setClass(context, DebugScreenService.class);
            context.startService(intent);
        }
    }
    
    // 디버그모드 보여주기
    public static void startDebugScreen(Context context, boolean forced) {
        // forced=true bypasses isDebugEnabled() only. A null context still does nothing, and the
        // overlay check below still applies.
        if ((forced || isDebugEnabled()) && context != null) {
            // Settings.canDrawOverlays exists only from API 23 (M), so older releases skip this
            // check and go straight to starting the service.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) { // 오버레이 권한이 없으면 실패
                return;
            }

            Intent intent = new Intent("com.jalvania.kakaowebtoon.intent.debug.screen.ON");
            intent.setClass(context, DebugScreenService.class);
            context.startService(intent);
        }
    }
}
