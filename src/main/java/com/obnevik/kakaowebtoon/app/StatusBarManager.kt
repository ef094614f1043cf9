/*
 * Tracks status bar geometry and icon colour for the app's screens through one shared instance.
 * setStatusBarUsage reads the platform's status bar height and the multi-window state from an
 * activity. setInsets and setInsetsForRotate store window insets as they arrive.
 * getStatusBarHeight prefers the stored top inset and falls back to the resource height. The
 * update methods turn SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on or off on a root view only while theme
 * change is enabled and the last insets reported any, and they keep isLightMode in step.
 * setStatusBarUsage should run before them, since it can switch theme change off.
 */
package com.obnevik.kakaowebtoon.app

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.log.Logger
import app.util.ClickGuard
import app.util.LazyValue
import kotlin.math.min

class StatusBarManager private constructor() {
    private var loggingEnabled = false

    private var multiWindowMode = false
    private var hasInsets = true
    /**
     * Top starts at -1, so getStatusBarHeight returns the resource height until setInsets stores a
     * positive top inset.
     */
    private val insets: Rect = Rect(0, -1, 0, 0)
    /**
     * Filled only by setInsetsForRotate, from the system window insets rather than the status bar
     * and cutout insets.
     */
    private val rotateInsets: Rect = Rect()
    private var isLightMode = true

    /**
     * Starts true only on API 23 and later. readStatusBarHeight can only clear it, while
     * setStatusBarThemeChangeEnabled can set it either way.
     */
    private var themeChangeEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    private var resourceStatusBarHeight = 0

    private fun readStatusBarHeight(context: Context) {
        resourceStatusBarHeight = context.resources.let {
            // getIdentifier returns 0 when the platform has no such dimension, which leaves the
            // height at 0.
            val id = it.getIdentifier("status_bar_height", "dimen", "android")
            if (id > 0) {
                it.getDimensionPixelSize(id)
            } else {
                0
            }
        }

        // Because of the AND, a zero height turns theme change off for good, unless
        // setStatusBarThemeChangeEnabled turns it back on.
        themeChangeEnabled = themeChangeEnabled && resourceStatusBarHeight > 0
    }
    fun getInsetLeft(): Int {
        return insets.left
    }
    fun getInsetRight(): Int {
        return insets.right
    }
    fun getInsetTop(): Int {
        return insets.top
    }

    fun getStatusBarHeight(): Int {
        Logger.d("insets.top:${insets.top}, statusBarHeight:$resourceStatusBarHeight, isStatusBarUsable:${isStatusBarUsable()}")
        // Before any insets, top is -1, so the result is the resource height, e.g. 63. After
        // setInsets stores a top of 84 with hasInsets true, it is 84. If those last insets had
        // none, it is 0.
        return if (insets.top <= 0) resourceStatusBarHeight else {
            if (isStatusBarUsable()) insets.top else 0
        }
    }

    /** [getStatusBarHeight] read as a property, as the screens read it. */
    @get:JvmName("statusBarHeightValue")
    val statusBarHeight: Int
        get() = getStatusBarHeight()

    /**
     * Returns 0 until setInsetsForRotate has run.
     */
    fun getStatusBarHeightForRotate(): Int {
        return if (isStatusBarUsable()) rotateInsets.top else 0
    }

    fun isMultiWindowMode(): Boolean {
        // Before API 24 this reports false whatever was stored.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            false
        } else {
            multiWindowMode
        }
    }

    fun isStatusBarThemeChangeEnabled(): Boolean {
        return themeChangeEnabled
    }

    fun setStatusBarThemeChangeEnabled(enabled: Boolean) {
        themeChangeEnabled = enabled
    }

    fun isStatusBarUsable(): Boolean {
        return hasInsets
    }

    fun setInsets(insets: WindowInsetsCompat) {
        // While ClickGuard.isFullScreenMode() is true, the stored insets and hasInsets keep their
        // last values.
        if (ClickGuard.isFullScreenMode()) {
            return
        }
        hasInsets = insets.hasInsets()
        // This is the union of the status bar and display cutout insets, so the top can cover a
        // cutout that is taller than the bar.
        val safeInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())
        this.insets.set(safeInsets.left, safeInsets.top, safeInsets.right, safeInsets.bottom)
    }

    fun setInsetsForRotate(insets: WindowInsetsCompat) {
        if (ClickGuard.isFullScreenMode()) {
            return
        }
        // This shares hasInsets with setInsets, so whichever of the two ran last decides
        // isStatusBarUsable.
        hasInsets = insets.hasInsets()
        rotateInsets.set(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
    }

    /**
     * Re-reads the resource height on every call. Multi-window state is refreshed only on API 24
     * and later and otherwise keeps its previous value.
     */
    fun setStatusBarUsage(activity: Activity) {
        val applicationContext = activity.applicationContext
        readStatusBarHeight(applicationContext)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        multiWindowMode = activity.isInMultiWindowMode
    }

    override fun toString(): String {
        return "StatusBarManager(isLightMode=$isLightMode, hasInsets=$hasInsets, insets=$insets, isInMultiWindowMode=$multiWindowMode, statusBarHeight=$resourceStatusBarHeight, isStatusBarThemeChangeEnabled=$themeChangeEnabled)"
    }

    /**
     * Maps scroll progress to the mask's alpha and the icon colour. For example, scrollRate 0.3
     * gives rate 0.6, sets mask alpha to 0.6 and clears the light flag. Any scrollRate of 0.5 or
     * more gives rate 1. A scrollRate of 0 sets alpha 0 and sets the light flag.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun updateStatusBarColor(rootView: View?, mask: View?, scrollRate: Float) {
        if (rootView == null) {
            return
        }

        if (!isStatusBarThemeChangeEnabled()) {
            // With theme change off, the mask is hidden and the root view's flags are left as they
            // are.
            mask?.let { it.visibility = View.GONE }
            return
        }

        if (loggingEnabled) {
            Log.e("StatusBarManager", "updateStatusBarColor - scrollRate : $scrollRate")
        }
        // When the last insets reported none, the mask and the flags are both left unchanged.
        if (!isStatusBarUsable()) {
            return
        }

        val rate = min(scrollRate * 2f, 1f)
        mask?.let {
            if (it.visibility == View.GONE) {
                it.visibility = View.VISIBLE
            }
            it.alpha = rate
        }

        // A negative scrollRate gives a negative rate: the mask still takes that alpha, but
        // neither branch below runs.
        if (rate == 0f) {
            rootView.systemUiVisibility = rootView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            isLightMode = true
        } else if (rate > 0f) {
            rootView.systemUiVisibility = rootView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            isLightMode = false
        }
    }

    /**
     * Clears the light status bar flag regardless of scroll, behind the same guards as
     * updateStatusBarColor, and leaves any mask alone.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun updateStatusBarDarkTheme(rootView: View?) {
        if (rootView == null) {
            return
        }

        if (!isStatusBarThemeChangeEnabled()) {
            return
        }

        if (!isStatusBarUsable()) {
            return
        }

        rootView.systemUiVisibility = rootView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        isLightMode = false
    }

    /**
     * Sets the light status bar flag, the reverse of updateStatusBarDarkTheme, behind the same
     * guards.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun updateStatusBarLightTheme(rootView: View?) {
        if (rootView == null) {
            return
        }

        if (!isStatusBarThemeChangeEnabled()) {
            return
        }

        if (!isStatusBarUsable()) {
            return
        }

        rootView.systemUiVisibility = rootView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        isLightMode = true
    }

    /**
     * The private constructor is handed to LazyValue. Other code reaches the shared instance
     * through StatusBarManager.getInstance().
     */
    companion object : LazyValue<StatusBarManager>(::StatusBarManager)
}
