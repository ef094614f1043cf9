/*
 * Applies the dark or light theme to TTAdSdk only once it reports ready, so earlier calls are
 * ignored. Reads the personalised-ad preference, which counts as allowed when unset.
 */
package com.pelnenor.ads

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdSdk

object AdSettings {
    fun setTheme(isDarkMode: Boolean) {
        if (TTAdSdk.isSdkReady()) {
            // 1 selects dark mode and 0 light.
            TTAdSdk.getAdManager().setThemeStatus(if (isDarkMode) 1 else 0)
        }
    }

    fun getPersonalPrivacyAd(context: Context): Boolean {
        val sharedPreferences =
            context.getSharedPreferences("WEBTOON_SHARED_PREFERENCE", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("KEY_SETTING_PRIVACY_AD", true)
    }
}
