/*
 * Foreground service that shows a non-touchable overlay window over other apps with this app's
 * network traffic and version, refreshed once a second. ACTION_ON inflates and attaches the
 * overlay through DebugOverlay and starts the foreground notification. If the process is in the
 * foreground, it also queues an immediate update. Handler message 1 then calls updateTrafficText
 * and schedules itself again 1000 ms later while the overlay stays ready. ACTION_CONTROL maps the
 * EXTRA_COMMAND string onto DebugOverlay calls and stops the service when the command is not
 * handled, while ACTION_OFF and onDestroy cancel the refresh, drop the notification and remove the
 * window.
 */
package com.obnevik.kakaowebtoon.app.service;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.obnevik.kakaowebtoon.app.util.DebugScreenHelper;
import com.obnevik.kakaowebtoon.framework.pref.CommonPref;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.podoteng.R;

import java.text.DecimalFormat;

import org.koin.java.KoinJavaComponent;
public class DebugScreenService extends Service {
    /**
     * These actions are accepted by onStartCommand; the COMMAND_ strings travel in EXTRA_COMMAND
     * of an ACTION_CONTROL intent.
     */
    public static final String ACTION_CONTROL = "com.jalvania.kakaowebtoon.intent.debug.screen.CONTROL";
    public static final String ACTION_OFF = "com.jalvania.kakaowebtoon.intent.debug.screen.OFF";
    public static final String ACTION_ON = "com.jalvania.kakaowebtoon.intent.debug.screen.ON";
    public static final String CHANNEL_ID = "push.channel.id.debug.screen";
    public static final String COMMAND_HIDE = "hide";
    public static final String COMMAND_HIDE_TRAFFIC = "hide.traffic";
    public static final String COMMAND_RESET = "reset";
    public static final String COMMAND_SHOW = "show";
    public static final String COMMAND_SHOW_TRAFFIC = "show.traffic";
    public static final String EXTRA_COMMAND = "command";

    /**
     * A Helper inner class to manage DebugOverlay related actions, such as
     * show or update content for the overlay.
     */
    private class DebugOverlay {

        /**
         * Snapshot of received and transmitted bytes.
         */
        class TrafficSnapshot {
            long rxBytes;
            long txBytes;

           TrafficSnapshot(long rx, long tx) {
                rxBytes = rx;
                txBytes = tx;
            }

            /**
             * Called as baseline.minus(current), this returns current minus baseline for each
             * direction, or the current value itself when the counter is below the baseline. A
             * baseline rx of 1000 with a current 1500 gives 500, and a baseline of 2000 with a
             * current 300 gives 300.
             */
            TrafficSnapshot minus(TrafficSnapshot downstream) {
                long dRx =  (rxBytes <= downstream.rxBytes)
                        ? downstream.rxBytes - rxBytes : downstream.rxBytes;
                long dTx =  (txBytes <= downstream.txBytes)
                        ? downstream.txBytes - txBytes : downstream.txBytes;
                return new TrafficSnapshot(dRx, dTx);
            }

            long totalBytes() {
                return rxBytes + txBytes;
            }

             @Override
            public boolean equals(Object o) {
                // Equal when both counters match; objects of other types fall back to identity.
                if (o instanceof  TrafficSnapshot) {
                    return rxBytes == ((TrafficSnapshot)o).rxBytes && txBytes == ((TrafficSnapshot)o).txBytes;
                }
                return super.equals(o);
            }
        }

        // the view hierarchy for the debug overlay
        View overlayView;
        View trafficContainer;

        // Sub views inside overlay
        TextView currentTrafficText;
        TextView launchTrafficText;
        TextView bootTrafficText;
        TextView appInfoText;

        /**
         * Set by bindViews when the three traffic TextViews are found, and cleared when attaching
         * fails or the window is removed. The show, hide, reset, attach, update and detach methods
         * do nothing while it is false.
         */
        boolean ready = false;
        /**
         * Set by markPendingShow; the next successful update makes the overlay visible and clears
         * it.
         */
        boolean pendingShow;

        // network statistics snapshot
        int uid;
        TrafficSnapshot launchStats;
        TrafficSnapshot bootStats;
        /**
         * Takes the launch and boot baselines at construction; bindViews takes both again.
         */
        DebugOverlay() {
            uid = android.os.Process.myUid();
            launchStats = new TrafficSnapshot(android.net.TrafficStats.getUidRxBytes(uid), TrafficStats.getUidTxBytes(uid));
            bootStats = new TrafficSnapshot(android.net.TrafficStats.getUidRxBytes(uid), TrafficStats.getUidTxBytes(uid));
        }

        private String formatDataUsage(@NonNull TrafficSnapshot diff) {
            return getString(R.string.debug_screen_data_usage, formatBytes(diff.totalBytes()),
                    formatBytes(diff.rxBytes), formatBytes(diff.txBytes));
        }

        private String formatBytes(long bytes) {
            // Zero and negative counts print as 0 B.
            if (bytes <= 0) {
                return "0 B";
            }

            String[] units = {"B", "kB", "MB", "GB", "TB"};
            // This is the power of 1024 below the value: for 1536 bytes, log10(1536)/log10(1024)
            // is about 1.06, giving group 1 and printing 1.5 kB.
            int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
            return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, digitGroups)) + " "
                    + units[digitGroups];
        }

        View getOverlayView() {
            return overlayView;
        }

        /**
         * Reset BOOT traffic statistics.
         */
        boolean resetBootStats() {
            if (!ready) return false;

            // A new baseline for the first traffic line, which then counts from this reset.
            bootStats = new TrafficSnapshot(android.net.TrafficStats.getUidRxBytes(uid), TrafficStats.getUidTxBytes(uid));
            return true;
        }

        void bindViews(View overlayRoot) {
            if (overlayRoot != null) {
                overlayView = overlayRoot;
                trafficContainer = overlayView.findViewById(R.id.id_traffic_container);
                currentTrafficText = overlayView.findViewById(R.id.id_traffic_current);
                launchTrafficText = overlayView.findViewById(R.id.id_traffic_after_launch);
                bootTrafficText = overlayView.findViewById(R.id.id_traffic_after_boot);
                appInfoText = overlayView.findViewById(R.id.id_text_app_info);
            }

            // Baselines restart at bind time, so both deltas start near zero when the overlay
            // appears.
            uid = android.os.Process.myUid();
            launchStats = new TrafficSnapshot(TrafficStats.getUidRxBytes(uid), TrafficStats.getUidTxBytes(uid));
            bootStats = new TrafficSnapshot(TrafficStats.getUidRxBytes(uid), TrafficStats.getUidTxBytes(uid));
            // Only the three traffic TextViews decide readiness; a null root keeps any views bound
            // earlier.
            ready =  ((currentTrafficText != null) && (launchTrafficText != null) && (bootTrafficText != null));
        }

        boolean setOverlayVisible(boolean visible) {
            if (!ready) return false;

            if (visible) {
                overlayView.setVisibility(View.VISIBLE);
            } else {
                overlayView.setVisibility(View.GONE);
            }
            return true;
        }

        void markPendingShow() {
            pendingShow = true;
        }

        // show or hide the traffic container
        boolean setTrafficVisible(boolean visible) {
            if (!ready) return false;

            if (visible) {
                trafficContainer.setVisibility(View.VISIBLE);
            } else {
                trafficContainer.setVisibility(View.GONE);
            }
            return true;
        }

        boolean attachOverlay(WindowManager wm) {
            if (!ready) return false;

            WindowManager.LayoutParams params;
            int layoutFlag;

            // TYPE_APPLICATION_OVERLAY is required for app overlays from API 26; earlier releases
            // use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutFlag = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }

            // Not touchable and not focusable, so touches and key input reach the windows
            // underneath.
            params = new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    layoutFlag,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            // Anchored to the top-left corner with no offset.
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.x = 0;
            params.y = 0;

            try {
                // A failed add clears ready, so this returns false and showDebugScreen stops the
                // service.
                wm.addView(overlayView, params);
            } catch (Exception e) {
                Log.e(TAG, null, e);
                ready = false;
            }

            // update App info
            CommonPref appPref = KoinJavaComponent.get(CommonPref.class);
            // Shows a fixed version name and code, plus the server type read from CommonPref
            // through Koin.
            appInfoText.setText(getString(R.string.debug_screen_app_version,
                    "3.12.0", 110, appPref.getServerType()));
            return ready;
        }

        void detachOverlay(WindowManager wm) {
            if (ready) {
                try {
                    // ready is cleared only when removal succeeds; on failure the error is logged
                    // and ready stays set.
                    wm.removeView(overlayView);
                    ready = false;
                } catch (Exception e) {
                    Log.e(TAG, null, e);
                }
            }
        }

        boolean updateTrafficText() {
            if (!ready) return false;

            // Cumulative byte counters for this uid as reported by TrafficStats.
            TrafficSnapshot traffic = new TrafficSnapshot(android.net.TrafficStats.getUidRxBytes(uid), android.net.TrafficStats.getUidTxBytes(uid));
            // The three lines show traffic since the last reset or bind, traffic since bind, and
            // the raw cumulative counters.
            currentTrafficText.setText(formatDataUsage(bootStats.minus(traffic)));
            launchTrafficText.setText(formatDataUsage(launchStats.minus(traffic)));
            bootTrafficText.setText(formatDataUsage(traffic));
            // The first update after markPendingShow reveals the overlay, so it appears with its
            // text already filled in.
            if (pendingShow) {
                pendingShow = false;
                setOverlayVisible(true);
            }
            return true;
        }
    }

    /**
     * The log tag is the inner class's simple name, DebugOverlay.
     */
    static final String TAG = DebugOverlay.class.getSimpleName();

    WindowManager windowManager;
    DebugOverlay overlay = new DebugOverlay();

    /**
     * Message 1 is the only message used; the no-argument Handler uses the looper of the thread
     * that constructs the service.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
             switch (msg.what) {
                 case 1:
                     // update debug screen, notify future update if success
                     if (overlay.updateTrafficText()) {
                         // A failed update ends the chain; a later show command restarts it.
                         scheduleUpdateFor(DebugScreenService.this, 1000);
                     }
                     break;
             }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private boolean handleCommand(String command) {
        boolean handled = false;
        // Null, empty and unknown commands leave handled false, which makes onStartCommand stop
        // the service.
        if (!(TextUtils.isEmpty(command))) {
            switch (command) {
                case COMMAND_RESET:
                    // A reset only moves the baseline; the next scheduled update shows the new
                    // figure.
                    handled = overlay.resetBootStats();
                    break;
                case COMMAND_HIDE:
                    handled = overlay.setOverlayVisible(false);
                    if (handled) {
                        // Hiding cancels the pending refresh, so the chain stops while nothing is
                        // shown.
                        handler.removeMessages(1);
                    }
                    break;
                case COMMAND_HIDE_TRAFFIC:
                    handled = overlay.setTrafficVisible(false);
                    if (handled) {
                        handler.removeMessages(1);
                    }
                    break;
                case COMMAND_SHOW:
                    handled = overlay.setOverlayVisible(true);
                    if (handled) {
                        // Showing queues an immediate update, which restarts the one-second chain.
                        scheduleUpdateNow();
                    }
                    break;
                case COMMAND_SHOW_TRAFFIC:
                    handled = overlay.setTrafficVisible(true);
                    if (handled) {
                        scheduleUpdateNow();
                    }
                    break;

                default:
                    break;
            }
        }
        return handled;
    }

    private void scheduleUpdateNow() {
        scheduleUpdate(0);
    }

    /**
     * Schedule a 1-shot update with delay in millisecond
     */
    private void scheduleUpdate(long millis) {
        // Removing first leaves a single queued update, so repeated calls do not start parallel
        // refresh chains.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, millis);
    }

    private void startForegroundNotification() {
        NotificationCompat.Builder builder;
        Intent action;
        PendingIntent pi;

        // Tapping the notification sends COMMAND_RESET; the Show and Hide actions send the traffic
        // commands.
        action = DebugScreenHelper.getControlIntent(this, COMMAND_RESET);
        PushAutoTrackHelper.hookIntentGetService(this, 0, action, PendingIntent.FLAG_UPDATE_CURRENT);
        // Each PendingIntent gets its own request code (0, 2, 1). Intents that differ only in
        // extras would otherwise match, and FLAG_UPDATE_CURRENT would overwrite one with another.
        pi = PendingIntent.getService(this, 0, action, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetService(pi, this, 0, action, PendingIntent.FLAG_UPDATE_CURRENT);
        builder =  new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(this.getString(R.string.debug_screen_title))
                .setContentText(this.getString(R.string.debug_screen_notification_text))
                .setContentIntent(pi);
        action = DebugScreenHelper.getControlIntent(this, COMMAND_SHOW_TRAFFIC);
        PushAutoTrackHelper.hookIntentGetService(this, 2, action, PendingIntent.FLAG_UPDATE_CURRENT);
        pi = PendingIntent.getService(this, 2, action, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetService(pi, this, 2, action, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addAction(new NotificationCompat.Action.Builder(0, "Show", pi).build());
        action = DebugScreenHelper.getControlIntent(this, COMMAND_HIDE_TRAFFIC);
        PushAutoTrackHelper.hookIntentGetService(this, 1, action, PendingIntent.FLAG_UPDATE_CURRENT);
        pi = PendingIntent.getService(this, 1, action, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetService(pi, this, 1, action, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addAction(new NotificationCompat.Action.Builder(0, "Hide", pi).build());

        // A fixed notification id; hideDebugScreen removes this notification through
        // stopForeground(true).
        startForeground(9483953, builder.build());
    }

    private void showDebugScreen() {
        // Only the first ACTION_ON inflates and attaches; later ones do nothing while the overlay
        // view exists.
        if (overlay.getOverlayView() == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View overlayRoot = layoutInflater.inflate(R.layout.debug_screen_view, null);
            overlay.bindViews(overlayRoot);
            if (overlay.attachOverlay(windowManager)) {
                startForegroundNotification();
                ActivityManager.RunningAppProcessInfo myProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(myProcessInfo);
                // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; in the background no update
                // is queued until a show command arrives.
                if (myProcessInfo.importance == 100) {
                // only show right away while the process is in the foreground
                overlay.markPendingShow();
                scheduleUpdateNow();
                }
            } else {
                // Attaching failed, so the service stops and onDestroy runs hideDebugScreen.
                stopSelf();
            }
        }
    }

    private void hideDebugScreen() {
        // Cancels the refresh before the window is removed, then drops foreground state together
        // with its notification.
        handler.removeMessages(1);
        stopForeground(true);
        overlay.detachOverlay(windowManager);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched once here; showDebugScreen and hideDebugScreen rely on it being set.
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDebugScreen();
    }

    /**
     * Handles the ON, OFF and CONTROL actions; those return START_NOT_STICKY,
     * so their intents are not re-delivered.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                case ACTION_ON:
                    showDebugScreen();
                    break;
                case ACTION_OFF:
                    // Stopping leads to onDestroy, which detaches the overlay.
                    handler.removeMessages(1);
                    stopSelf();
                    break;
                case ACTION_CONTROL:
                    if (!handleCommand(intent.getStringExtra(EXTRA_COMMAND))) {
                        stopSelf();
                    }
                    break;
                default:
                    // Unknown and empty actions fall through to the default Service return value.
                    return super.onStartCommand(intent, flags, startId);
            }
            return START_NOT_STICKY;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * A static entry that the handler uses to reschedule on the given service instance.
     */
    static void scheduleUpdateFor(DebugScreenService instance, long millis) {
        instance.scheduleUpdate(millis);
    }

}
