/*
 * Stores the viewer's settings in a preferences file named "PREF_VIEWER" through BasePrefs. Each
 * property reads its key with a default, using getInt or getBoolean, and writes straight back on
 * set. All keys are held in the companion object. Nothing is cached here, so every read goes back
 * to the store.
 */
package com.obnevik.kakaowebtoon.framework.pref

import android.content.Context

class ViewerPref(context: Context) : BasePrefs(context, "PREF_VIEWER") {
    /**
     * The default of 70 is used while the key is unset. No range is enforced here, so callers
     * decide which values are valid.
     */
    var brightness: Int
        get() = getInt(brightnessKey, 70)
        set(value) = putInt(brightnessKey, value)

    var isUseAutoPass: Boolean
        get() = true
        set(value) = putBoolean(useAutoPassKey, value)

    var isOnlyPortrait: Boolean
        get() = getBoolean(onlyPortraitOrientationKey, true)
        set(value) = putBoolean(onlyPortraitOrientationKey, value)

    var isZoomEnabled: Boolean
        get() = getBoolean(zoomKey, true)
        set(value) = putBoolean(zoomKey, value)

    var isPreviewCommentEnabled: Boolean
        get() = getBoolean(previewCommentKey, true)
        set(value) = putBoolean(previewCommentKey, value)
        
    var isAutoScrollEnabled: Boolean
        get() = getBoolean(autoScrollKey, true)
        set(value) = putBoolean(autoScrollKey, value)

    /**
     * Background music is one of only two flags that default to false, the other being the mobile
     * popup flag below.
     */
    var isBgmEnabled: Boolean
        get() = getBoolean(bgmKey, false)
        set(value) = putBoolean(bgmKey, value)

    var isSeenPositionEnabled: Boolean
        get() = getBoolean(seenPositionKey, true)
        set(value) = putBoolean(seenPositionKey, value)

    /**
     * Reads false until something writes to it.
     */
    var isShownMobileUsePopup: Boolean
        get() = getBoolean(shownMobileUsePopupKey, false)
        set(value) = putBoolean(shownMobileUsePopupKey, value)

    /**
     * These strings are the names used in storage. Renaming one leaves the old value unread, and
     * the property falls back to its default.
     */
    companion object {
        private const val brightnessKey = "KEY_BRIGHTNESS"
        private const val useAutoPassKey = "KEY_USE_AUTO_PASS"
        private const val zoomKey = "KEY_ZOOM"
        private const val previewCommentKey = "KEY_PREVIEW_COMMENT"
        private const val autoScrollKey = "KEY_AUTO_SCROLL"
        private const val bgmKey = "KEY_BGM"
        private const val onlyPortraitOrientationKey = "KEY_ONLY_PORTRAIT_ORIENTATION"
        private const val seenPositionKey = "KEY_SEEN_POSITION"
        private const val shownMobileUsePopupKey = "KEY_SHOWN_MOBILE_USE_POPUP"
    }
}
