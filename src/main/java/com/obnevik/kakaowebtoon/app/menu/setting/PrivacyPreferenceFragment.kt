/*
 * Shows the privacy settings screen from R.xml.setting_privacy and opens an agreement page in a
 * browser activity when an entry is tapped. onCreatePreferences writes the XML defaults into the
 * "WEBTOON_SHARED_PREFERENCE" store, inflates the screen and then calls initView, which sets four
 * entries' summaries from the stored agreement flag. initView has to run after inflation, because
 * findPreference only finds entries that have been added. onViewCreated waits for the list's first
 * measured layout and sets its horizontal padding once, and onResume shows the screen title when
 * the host is a PrivacyActivity.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.obnevik.kakaowebtoon.app.web.ProtocolWebBrowserActivity
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.tencent.podoteng.R
import app.config.ServerConfig
import org.koin.android.ext.android.inject
import app.util.DensityUtils
import app.util.ClickGuard

class PrivacyPreferenceFragment : BasePreferenceFragment() {

    companion object {
        const val TAG = "PrivacyPreferenceFragment"
    }

    /**
     * Resolved lazily through Koin on first access. It is read only from initView, so the
     * summaries reflect the flag at creation time and are not refreshed on resume.
     */
    val commonPref by inject<CommonPref>()


    /**
     * All four entries show the same granted or refused text, taken from the single
     * hasAgreementPermission flag. A key missing from the XML is skipped by the safe call.
     */
    private fun initView()
    {
        findPreference<Preference>("KEY_SETTING_PRIVACY_2")?.let {
            it.summary = if(commonPref.hasAgreementPermission) getString(R.string.privacy_granted) else getString(R.string.privacy_refuse)
        }

        findPreference<Preference>("KEY_SETTING_SERVER")?.let {
            it.summary = if(commonPref.hasAgreementPermission) getString(R.string.privacy_granted) else getString(R.string.privacy_refuse)
        }

        findPreference<Preference>("KEY_SETTING_OTHER_SDK")?.let {
            it.summary = if(commonPref.hasAgreementPermission) getString(R.string.privacy_granted) else getString(R.string.privacy_refuse)
        }

        findPreference<Preference>("KEY_SETTING_OTHER_SHARE")?.let {
            it.summary = if(commonPref.hasAgreementPermission) getString(R.string.privacy_granted) else getString(R.string.privacy_refuse)
        }

    }


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)

        // With readAgain false, the XML defaults are applied only if defaults have not been set
        // before, so values the user already stored are not overwritten.
        PreferenceManager.setDefaultValues(
            requireActivity(), "WEBTOON_SHARED_PREFERENCE",
            Context.MODE_PRIVATE, R.xml.setting_privacy, false
        )

        addPreferencesFromResource(R.xml.setting_privacy)

        initView()
    }


    /**
     * Accepts every change without acting on it.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        return true
    }

    /**
     * Each matched key opens its page and then still falls through to the superclass handling.
     * Keys not listed here only get the default handling.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference?.key) {
            "KEY_SETTING_PRIVACY_2" -> {
                // Skips the launch when the fragment is no longer attached to an activity.
                activity?.let {
                    ProtocolWebBrowserActivity.startActivity(it, ServerConfig.privateAgreement,getString(R.string.agreement_private))
                }
            }

            "KEY_SETTING_SERVER" -> {
                activity?.let {
                    ProtocolWebBrowserActivity.startActivity(it, ServerConfig.serveAgreement,getString(R.string.agreement_server))
                }
            }

            "KEY_SETTING_OTHER_SDK" -> {
                activity?.let {
                    ProtocolWebBrowserActivity.startActivity(it, ServerConfig.otherSdkAgreement,getString(R.string.settings_manage_space_other_sdk))
                }
            }

            "KEY_SETTING_OTHER_SHARE" -> {
                activity?.let {
                    ProtocolWebBrowserActivity.startActivity(it, ServerConfig.shareAgreement,getString(R.string.settings_manage_space_other_share))
                }
            }

            "KEY_SETTING_OTHER_OPEN" -> {
                WebBrowserActivity.startActivity(activity, ServerConfig.openAgreement, getString(R.string.agreement_open))
            }
            "KEY_SETTING_CHILD" -> {
                activity?.let {
                    WebBrowserActivity.startActivity(it, ServerConfig.childAgreement,getString(R.string.settings_manage_space_other_child))
                }
            }
            "KEY_SETTING_PERSON" -> {
                activity?.let {
                    ProtocolWebBrowserActivity.startActivity(it, ServerConfig.personAgreement,getString(R.string.settings_personal_info_collect_privacy))
                }
            }
            "KEY_PRIVACY_ICP" -> {
                activity?.let {
                    WebBrowserActivity.startActivity(it, ServerConfig.icpUrl, getString(R.string.privacy_title_icp))
                }
            }
        }
        // The superclass result is returned whatever branch ran, so default handling such as
        // fragment navigation still happens.
        return super.onPreferenceTreeClick(preference)
    }

    override fun onResume() {
        super.onResume()
        (activity as? PrivacyActivity)?.titleChange(getString(R.string.settings_title_privacy))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listView = listView
        // Padding depends on the list's real width, which is known only after layout, so it cannot
        // be set here directly.
        listView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Zero-size passes are ignored. The listener removes itself on the first sized
                // pass, so the padding is computed once.
                if (listView.measuredWidth > 0 && listView.measuredHeight > 0) {
                    listView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val resource = listView.resources
                    val maxWidth = resource.getDimensionPixelSize(R.dimen.max_width)
                    if (ClickGuard.isTablet(listView.context) || ClickGuard.isLandscape(listView.context)) {
                        // Centers a column of at most maxWidth: with width 1600 and maxWidth 1000,
                        // the padding is 300 on each side. A list narrower than maxWidth gets 0.
                        val padding = ((listView.width - maxWidth) / 2).coerceAtLeast(0)
                        listView.setPadding(padding, 0, padding, 0)
                    } else {
                        // Phones in portrait get a fixed 8dp inset on each side.
                        val padding = DensityUtils.dpToPx(8)
                        listView.setPadding(padding, 0, padding, 0)
                    }
                }
            }
        })
    }

}
