/*
 * Shows the privacy settings screen: a camera permission row, a link to an agreement explanation,
 * and a switch backed by the canReadPaste preference. One click listener, built in createListener
 * and handed to the data binding, dispatches on view id. onViewCreated sets the paste switch from
 * the stored flag, and onResume sets the title and rereads the camera permission.
 */
package com.obnevik.kakaowebtoon.app.menu

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jalvania.kakaowebtoon.databinding.PrivacyFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.menu.setting.PrivacyActivity
import app.extensions.getSupportContext
import app.extensions.getSupportFragmentManager
import app.util.ClickGuard
import app.util.DeviceInfo
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import app.util.PermissionUtils
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R

@Keep
class PrivacyFragment : BaseViewFragment<PrivacyFragmentBinding>() {
    /**
     * Preference store resolved lazily through ServiceLocator; its canReadPaste flag is the only
     * state this fragment reads or writes.
     */
    private val pf: PodoLocalPrefs by ServiceLocator.inject(PodoLocalPrefs::class.java)
    private fun createListener(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            when (v.id) {
                // The camera row does not request the permission here; it opens the device
                // settings, and onResume rereads the permission when the user comes back.
                R.id.clickView_privacyCamera -> {
                    if (ClickGuard.checkDoubleClick2()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return@OnClickListener
                    }
                    readyGoPermissionUi()
                }

                R.id.tv_privacyCamera_mark -> {
                    if (ClickGuard.checkDoubleClick2()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return@OnClickListener
                    }
                    val fragmentManager: FragmentManager? = getSupportFragmentManager()
                    if (fragmentManager != null) {
                        // The fragment is added only when none with this tag exists, so repeated
                        // taps that pass ClickGuard do not stack a second copy in
                        // settingContainerLayout.
                        if (fragmentManager.findFragmentByTag("AgreementExplainFragment") == null) {
                            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                            FragmentUtils.fadeInFragment(
                                    transaction,
                                    R.id.settingContainerLayout,
                                    AgreementExplainFragment.getInstance(0),
                                    "AgreementExplainFragment",
                                    true,
                                    true
                            )
                            transaction.commit()
                        }
                    }
                }

                // The paste switch has no repeat-click guard; each click inverts the stored flag
                // and sets the switch to match, so a stored false becomes true and the switch ends
                // up checked.
                R.id.switch_privacyPaste_status -> {
                    val canSee = pf.canReadPaste
                    binding?.switchPrivacyPasteStatus?.setChecked(!canSee)
                    pf.canReadPaste = !canSee
                }

            else -> {}
            }
            // Reached by every branch that did not return early; those early returns track the
            // click themselves, so each click is reported once.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private fun readyGoPermissionUi() {
        val context: Context = requireContext()
        DeviceInfo.openDeviceSettings(context)
    }

    /**
     * Runs on every resume rather than once at creation, so the camera switch follows permission
     * changes made in the device settings.
     */
    override fun onResume() {
        super.onResume()
        val act = activity
        if (act is PrivacyActivity) {
            act.titleChange(getString(R.string.settings_privacy))
        }
        // With no support context the camera switch keeps whatever state it had before.
        getSupportContext()?.let {
            binding?.switchPrivacyCameraStatus?.isChecked =
                    PermissionUtils.hasPermissions(
                            it,
                            arrayOf(Manifest.permission.CAMERA)
                    )
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PrivacyFragmentBinding {
        return PrivacyFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.listener = createListener()
            // The paste switch is set from the stored flag only here; after that only clicks
            // change it.
            it.switchPrivacyPasteStatus.isChecked = pf.canReadPaste
        }
    }
}
