/*
 * Lists agreements for other SDKs, sharing and openness. Both the SDK and sharing entries show an
 * agreed or not-agreed summary taken from a single CommonPref flag. Tapping an entry opens its
 * agreement page in a web activity, using a URL from ServerConfig. Preference changes are all
 * accepted without being stored.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.obnevik.kakaowebtoon.app.web.ProtocolWebBrowserActivity
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.tencent.podoteng.R
import app.config.ServerConfig

/**
 * 设置-其他SDK设置
 */
@Keep
class SettingOtherSdkPreferenceFragment : BasePreferenceFragment() {

    /**
     * Looked up on the first access, which happens in initView.
     */
    private val pf by lazy {
        ServiceLocator.getObj(CommonPref::class.java)
    }

    private fun initView() {
        // Both summaries depend on hasAgreementPermission and are set only when the preferences
        // are created.
        findPreference<Preference>("KEY_SETTING_OTHER_SDK")?.summary =
            if (pf.hasAgreementPermission) "已同意" else "未同意"
        findPreference<Preference>("KEY_SETTING_OTHER_SHARE")?.summary =
            if (pf.hasAgreementPermission) "已同意" else "未同意"
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)

        PreferenceManager.setDefaultValues(
            requireActivity(),
            "WEBTOON_SHARED_PREFERENCE",
            Context.MODE_PRIVATE,
            R.xml.settings_other_sdk,
            false
        )
        addPreferencesFromResource(R.xml.settings_other_sdk)
        initView()
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        return when (preference?.key) {
            "KEY_SETTING_OTHER_SDK" -> {
                // The page opens only if the fragment is attached. The click is reported as
                // handled either way.
                activity?.let {
                    ProtocolWebBrowserActivity.startActivity(
                        it, ServerConfig.otherSdkAgreement, getString(R.string.settings_manage_space_other_sdk)
                    )
                }
                true
            }
            "KEY_SETTING_OTHER_OPEN" -> {
                // Unlike the other two branches, this one passes activity even when it is null.
                WebBrowserActivity.startActivity(
                    activity, ServerConfig.openAgreement, getString(R.string.agreement_open)
                )
                true
            }
            "KEY_SETTING_OTHER_SHARE" -> {
                activity?.let {
                    ProtocolWebBrowserActivity.startActivity(
                        it, ServerConfig.shareAgreement, getString(R.string.settings_manage_space_other_share)
                    )
                }
                true
            }
            else -> super.onPreferenceTreeClick(preference)
        }
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // Every change is accepted, and nothing is written to CommonPref.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = listView
        // This screen uses OtherSdkPaddingLayoutListener, which pads the list the same way
        // PaddingLayoutListener does.
        listView.viewTreeObserver.addOnGlobalLayoutListener(OtherSdkPaddingLayoutListener(listView))
    }

}
