/*
 * Shows the privacy settings screen: summaries and two switches are filled from CommonPref, and
 * each row is wired to open a sub-fragment, open a web page or toggle recommendations. The
 * recommend switch is never written on click: toggleRecommend sends a ChangeRecommend request to
 * the view model, and handleViewState updates the pref, the switch and AppSessionState only when
 * the observed state reports success. Turning recommendations off needs confirmation in a popup
 * first, while turning them on sends the request at once. The ad switch only writes the local
 * pref.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.jalvania.kakaowebtoon.databinding.FragmentSettingPrivacyBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.menu.PrivacyFragment
import com.obnevik.kakaowebtoon.app.menu.PrivacyPersonDownFragment
import com.obnevik.kakaowebtoon.app.menu.PrivacyPersonFragment
import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Activity
import com.obnevik.kakaowebtoon.app.web.ProtocolWebBrowserActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.SettingsDeviceViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.SettingsDeviceViewState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.config.AppSessionState
import app.config.ServerConfig
import app.extensions.getSupportContext
import app.extensions.getSupportFragmentManager
import org.koin.android.ext.android.inject
import request.DeviceRequest
import app.util.ClickGuard

class NewPrivacyFragment : BaseViewFragment<FragmentSettingPrivacyBinding>() {

    companion object {
        const val TAG = "NewPrivacyFragment"

        fun newInstance() = NewPrivacyFragment()
    }

    /**
     * Both are injected through Koin and resolved lazily on first access.
     */
    private val commonPref: CommonPref by inject()

    private val viewModel: SettingsDeviceViewModel by inject()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSettingPrivacyBinding {
        return FragmentSettingPrivacyBinding.inflate(inflater, container, false)
    }

    /**
     * Runs on every resume and only sets the title when the host is a PrivacyActivity; other hosts
     * are left alone.
     */
    override fun onResume() {
        super.onResume()
        (activity as? PrivacyActivity)?.titleChange(getString(R.string.settings_title_privacy))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, summaries and listeners are skipped, but the view state observer
        // below is still registered.
        val bd = binding
        if (bd != null) {
            bindSummaries(bd)
            bindClickListeners(bd)
        }
        // Tied to viewLifecycleOwner, so state updates stop reaching handleViewState once the view
        // is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
    }

    private fun bindSummaries(bd: FragmentSettingPrivacyBinding) {
        // The four summaries all show the same granted or refused text from one pref; each call
        // reads the pref again.
        fun renderState(): String = if (commonPref.hasAgreementPermission) {
            getString(R.string.privacy_granted)
        } else {
            getString(R.string.privacy_refuse)
        }
        bd.tvPrivacySummary01.text = renderState()
        bd.tvPrivacySummary02.text = renderState()
        bd.tvPrivacySummary03.text = renderState()
        bd.tvPrivacySummary04.text = renderState()
        // Switches start from the stored prefs, so they match whatever the last successful change
        // saved.
        bd.switchPrivacyAd.isChecked = commonPref.hasOpenAdRecommend
        bd.switchPrivacyRecommend.isChecked = commonPref.hasOpenRecommend
    }

    // Runs the action unless it is a repeated click, and reports every click to the tracker.
    private inline fun View.setOnGuardedClickListener(crossinline action: (View) -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // Only the action is skipped on a repeated click; tracking below still runs for
                // every click.
                if (!ClickGuard.checkDoubleClick2()) {
                    action(v)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    private fun bindClickListeners(bd: FragmentSettingPrivacyBinding) = with(bd) {
        privacySystem.setOnGuardedClickListener {
            openSubFragment("PrivacyFragment", PrivacyFragment())
        }
        privacyPerson.setOnGuardedClickListener {
            openSubFragment("PrivacyPersonFragment", PrivacyPersonFragment())
        }
        privacyPersonDown.setOnGuardedClickListener {
            openSubFragment("PrivacyPersonDownFragment", PrivacyPersonDownFragment())
        }
        // Only the local pref is set, with no request. It stays in step with the switch
        // because every click copies the switch state into it.
        switchPrivacyAd.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // Because the switch toggles itself before this listener runs, isChecked already
                // holds the new state.
                commonPref.hasOpenAdRecommend = switchPrivacyAd.isChecked
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        tvPrivacyAdSummary.setOnGuardedClickListener {
            // Passing false sends this page to BrowserWebViewX5Activity instead of the protocol
            // browser.
            openWebPage(ServerConfig.recommendAdUrl, getString(R.string.setting_privacy_ad_title), false)
        }
        // The recommend switch has no listener of its own; this view starts the request path, and
        // the switch changes only in handleViewState.
        viewClickRecommend.setOnGuardedClickListener {
            toggleRecommend()
        }
        tvPrivacyRecommendSummary.setOnGuardedClickListener {
            openWebPage(ServerConfig.recommendUrl, getString(R.string.setting_privacy_recommend_title), false)
        }
        privacy01.setOnGuardedClickListener {
            openWebPage(ServerConfig.privateAgreement, getString(R.string.agreement_private))
        }
        privacy02.setOnGuardedClickListener {
            openWebPage(ServerConfig.serveAgreement, getString(R.string.agreement_server))
        }
        privacy03.setOnGuardedClickListener {
            openWebPage(ServerConfig.otherSdkAgreement, getString(R.string.settings_manage_space_other_sdk))
        }
        privacy04.setOnGuardedClickListener {
            openWebPage(ServerConfig.shareAgreement, getString(R.string.settings_manage_space_other_share))
        }
        privacy05.setOnGuardedClickListener {
            openWebPage(ServerConfig.openAgreement, getString(R.string.agreement_open))
        }
        privacy06.setOnGuardedClickListener {
            openWebPage(ServerConfig.personAgreement, getString(R.string.settings_personal_info_collect_privacy))
        }
        privacy07.setOnGuardedClickListener {
            openWebPage(ServerConfig.childAgreement, getString(R.string.settings_manage_space_other_child), false)
        }
        privacy08.setOnGuardedClickListener {
            openWebPage(ServerConfig.icpUrl, getString(R.string.privacy_title_icp), false)
        }
    }

    /**
     * Returns early when there is no fragment manager or a fragment with this tag is already
     * present, so a second click does not stack a duplicate; the new instance built by the caller
     * is then unused.
     */
    private fun openSubFragment(tag: String, fragment: Fragment) {
        val fm = getSupportFragmentManager() ?: return
        if (fm.findFragmentByTag(tag) != null) return
        val tx = fm.beginTransaction()
        FragmentUtils.fadeInFragment(
            tx,
            R.id.settingContainerLayout,
            fragment,
            tag,
            true,
            true
        )
        tx.commit()
    }

    /**
     * isProtocol defaults to true, which selects ProtocolWebBrowserActivity with the nullable url;
     * the other browser gets an empty string when url is null.
     */
    private fun openWebPage(url: String?, title: String, isProtocol: Boolean = true) {
        val activity = activity ?: return
        if (isProtocol) {
            ProtocolWebBrowserActivity.startActivity(activity, url, title)
        } else {
            BrowserWebViewX5Activity.startBrowserWebViewX5Activity(activity, url.orEmpty(), title)
        }
    }

    /**
     * Null states and any uiState other than UI_CHANGE_RECOMMEND are ignored.
     */
    private fun handleViewState(state: SettingsDeviceViewState?) {
        if (state == null) return
        if (state.uiState == SettingsDeviceViewState.UiState.UI_CHANGE_RECOMMEND) {
            if (state.hasChangedRecommend) {
                // The pref is flipped rather than set to the requested value: with the pref false,
                // toggleRecommend requests true, and on success false becomes true, then the
                // switch and session copy follow.
                commonPref.hasOpenRecommend = !commonPref.hasOpenRecommend
                val openRecommend = commonPref.hasOpenRecommend
                binding?.switchPrivacyRecommend?.isChecked = openRecommend
                AppSessionState.hasOpenRecommend = openRecommend
            } else {
                // On failure the pref, the switch and AppSessionState keep their previous values.
                ToastHelper.showAtMiddle(getSupportContext(), "数据请求失败,请稍后重试")
            }
        }
    }

    private fun toggleRecommend() {
        // When recommendations are off, the request to turn them on goes out without a dialog; for
        // example, a false pref sends ChangeRecommend(true) and returns.
        if (!commonPref.hasOpenRecommend) {
            viewModel.sendIntent(DeviceRequest.ChangeRecommend(true))
            return
        }
        val dialogFragment = CommonPopupDialogFragment.Builder()
            .setTitle(getString(R.string.dialog_privacy_recommend_title))
            .setSubtitle(getString(R.string.dialog_privacy_recommend_sub_title))
            .setSubTextColor(ResourcesCompat.getColor(resources, R.color.red, null))
            .setContent(getString(R.string.dialog_privacy_recommend_content))
            .setLeftButtonText(getString(R.string.common_cancel))
            .setRightButtonText("确认关闭")
            .setRightButtonAction {
                // Only the confirm button sends the request; cancelling leaves the pref and the
                // switch unchanged.
                viewModel.sendIntent(DeviceRequest.ChangeRecommend(false))
            }
            .build()
        // The dialog is shown with this fragment as owner under the tag "RecommendDialog".
        FragmentUtils.showDialogFragment(dialogFragment, this, "RecommendDialog")
    }
}
