package app.util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.SystemClock
import android.view.Surface
import android.view.WindowManager

/**
 * Screen and device checks that the views share: the repeat-tap guard, tablet and landscape
 * layouts, full-screen mode, the screen-on flag and the devices that get no video.
 */
object ClickGuard {
    /** Taps closer together than this are one tap. */
    private const val DOUBLE_CLICK_INTERVAL_MS = 500L

    private var lastClickTime = 0L

    private var fullScreenMode = false

    /** Set at start-up on devices with less than 3 GB of memory. */
    @JvmStatic
    var lowMemDevice: Boolean = false

    /**
     * True when this tap follows the last accepted one within [DOUBLE_CLICK_INTERVAL_MS]: the
     * caller drops it. A rejected tap does not move the window.
     */
    @JvmStatic
    fun checkDoubleClick2(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime in 0 until DOUBLE_CLICK_INTERVAL_MS) {
            return true
        }
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun isTablet(context: Context): Boolean {
        val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    @JvmStatic
    fun isLandscape(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    @JvmStatic
    fun isAndroid10(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /** Devices that play no promotion videos or character animations: the low-memory ones. */
    @JvmStatic
    fun playerDeviceBlackList(): Boolean = lowMemDevice

    @JvmStatic
    fun isFullScreenMode(): Boolean = fullScreenMode

    @JvmStatic
    fun setFullScreenMode(activity: Activity, fullScreen: Boolean) {
        fullScreenMode = fullScreen
        if (fullScreen) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * The orientation that the display's rotation stands for; [current] while the rotation is
     * unknown.
     */
    @JvmStatic
    fun getScreenOrientation(activity: Activity, current: Int): Int {
        @Suppress("DEPRECATION")
        return when (activity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            else -> current
        }
    }

    @JvmStatic
    fun keepScreenOn(activity: Activity?) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @JvmStatic
    fun keepScreenOff(activity: Activity?) {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
