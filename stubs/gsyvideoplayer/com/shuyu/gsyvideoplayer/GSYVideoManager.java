// Stand-in for GSYVideoPlayer's play manager (com.shuyu.gsyvideoplayer.GSYVideoManager): which player is current,
// its tag and position, and the shared mute switch.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    public interface PlayerInitSuccessListener {
        void onPlayerInitSuccess(Object player, Object model);
    }

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYBaseVideoPlayer current;
    private boolean needMute;
    private PlayerInitSuccessListener playerInitSuccessListener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public synchronized boolean isNeedMute() { return needMute; }
    public synchronized void setNeedMute(boolean mute) { needMute = mute; }
    public synchronized void setPlayerInitSuccessListener(PlayerInitSuccessListener listener) { playerInitSuccessListener = listener; }

    public synchronized boolean isPlaying() {
        return current != null && current.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING;
    }

    public synchronized String getPlayTag() {
        return current == null ? "" : current.getPlayTag();
    }

    public synchronized int getPlayPosition() {
        return current == null ? -1 : current.getPlayPosition();
    }

    /** The player that started playing becomes the current one; the one before it is reset. */
    public synchronized void setCurrent(GSYBaseVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public synchronized void clearCurrent(GSYBaseVideoPlayer player) {
        if (current == player) {
            current = null;
        }
    }

    public static void onPause() {
        GSYBaseVideoPlayer player;
        synchronized (INSTANCE) {
            player = INSTANCE.current;
        }
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        GSYBaseVideoPlayer player;
        synchronized (INSTANCE) {
            player = INSTANCE.current;
        }
        if (player != null) {
            player.onVideoResume();
        }
    }

    /** Resumes with or without seeking back; no stream plays here, so both resume the current player. */
    public static void onResume(boolean seek) {
        onResume();
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player;
        synchronized (INSTANCE) {
            player = INSTANCE.current;
            INSTANCE.current = null;
        }
        if (player != null) {
            player.release();
        }
    }

    /** Whether the activity shows a player full screen. */
    public static boolean isFullState(Activity activity) {
        return findFullPlayer(activity) != null;
    }

    /** Closes the full-screen player of the context's activity; false when none is showing. */
    public static boolean backFromWindowFull(Context context) {
        View full = findFullPlayer(CommonUtil.scanForActivity(context));
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).clearFullscreenLayout();
            return true;
        }
        return false;
    }

    private static View findFullPlayer(Activity activity) {
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        return content == null ? null : content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
    }
}
