/*
 * Shows two Wi-Fi-only switches, for viewing and for downloading. Their state is mirrored into
 * CommonPref. onCreatePreferences inflates the XML and seeds each switch from CommonPref.
 * onPreferenceChange writes toggles back to CommonPref. onViewCreated attaches the padding
 * listener that pads the list.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.tencent.podoteng.R

/**
 * 设置-数据流量设置
 */
class SettingDataPreferenceFragment : BasePreferenceFragment() {

    companion object {
        const val TAG = "SettingDataPreferenceFragment"
    }

    /**
     * Resolved through the delegate's value on each access of pref.
     */
    private val prefDelegate = ServiceLocator.inject(CommonPref::class.java)
    private val pref: CommonPref
        get() = prefDelegate.value

    /**
     * The switches are seeded from CommonPref, not from their own stored values. The safe casts
     * skip any key that is absent or not a SwitchPreference.
     */
    private fun initView() {
        (findPreference("KEY_SETTINGS_DATA_WIFI_VIEW") as? SwitchPreference)?.isChecked =
            pref.wifiView

        (findPreference("KEY_SETTINGS_DATA_WIFI_DOWNLOAD") as? SwitchPreference)?.isChecked =
            pref.wifiDownload
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These are the same two keys that onPreferenceChange handles.
        setPreferenceChange("KEY_SETTINGS_DATA_WIFI_VIEW")
        setPreferenceChange("KEY_SETTINGS_DATA_WIFI_DOWNLOAD")
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        // With readAgain set to false, the XML defaults are written into the named preference file
        // only if defaults have not been applied there before.
        PreferenceManager.setDefaultValues(
            requireActivity(),
            "WEBTOON_SHARED_PREFERENCE",
            Context.MODE_PRIVATE,
            R.xml.settings_data,
            false
        )
        addPreferencesFromResource(R.xml.settings_data)
        // This must follow addPreferencesFromResource, because findPreference needs the inflated
        // hierarchy.
        initView()
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // A change from anything other than a SwitchPreference is accepted at once, without
        // touching CommonPref.
        when ((preference as? SwitchPreference)?.key ?: return true) {
            "KEY_SETTINGS_DATA_WIFI_VIEW" -> {
                // The cast assumes the Boolean value a SwitchPreference reports.
                pref.wifiView = newValue as Boolean
            }

            "KEY_SETTINGS_DATA_WIFI_DOWNLOAD" -> {
                pref.wifiDownload = newValue as Boolean
            }
        }
        // Returning true lets the switch keep its new state.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = listView
        listView.viewTreeObserver.addOnGlobalLayoutListener(PaddingLayoutListener(listView))
    }
}
