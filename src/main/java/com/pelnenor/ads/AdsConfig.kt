/*
 * Central ad settings. The debug flag is fixed at false and setDebug ignores its argument, so each
 * id getter returns its non-debug value. Also holds the log tag, a preference key and a mutable
 * OAID.
 */
package com.pelnenor.ads

object AdsConfig {
    @JvmStatic
    val isDebug: Boolean
        get() = false

    // 调试模式固定关闭，设置不生效
    @JvmStatic
    fun setDebug(boolean: Boolean) {
    }

    const val TAG = "tg_ad_mob\$AdsLog"

    val CSJAppId: String
        get() = if (isDebug) "YOUR_CSJ_APP_ID_DEBUG" else "YOUR_CSJ_APP_ID"
    val GMSplashId: String
        get() = if (isDebug) "YOUR_GM_SPLASH_ID_DEBUG" else "YOUR_GM_SPLASH_ID"
    val GMRewardId: String
        get() = if (isDebug) "YOUR_GM_REWARD_ID_DEBUG" else "YOUR_GM_REWARD_ID"
    val GMReadFeedId: String
        get() = if (isDebug) "YOUR_GM_READ_FEED_ID_DEBUG" else "YOUR_GM_READ_FEED_ID"
    val GMReadEndFeedId: String
        get() = if (isDebug) "YOUR_GM_READ_END_FEED_ID_DEBUG" else "YOUR_GM_READ_END_FEED_ID"
    /**
     * Returns the same value in both modes.
     */
    val GDTAppId: String
        get() = if (isDebug) "YOUR_GDT_APP_ID" else "YOUR_GDT_APP_ID"

    /** gdt广告的相关设置 */
    const val KEY_GDT_AD_SHOT_OPTION: String = "KEY_GDT_AD_SHOT_OPTION"

    /**
     * Starts empty; any caller may overwrite it.
     */
    var adOAID = ""
}
