/*
 * Settings screen built on the preference framework. It inflates the settings XML, fills summaries
 * and switch states from commonPref, and handles clicks by opening radio or confirm bottom sheets
 * whose ResultReceiver callbacks write the choice back to commonPref and the preference summary.
 * Deleting downloads goes through the view model: a signal is sent, and the view state observed in
 * onViewCreated either refreshes the size summaries or shows an error popup with a retry. Some
 * entries need login and are intercepted before the default click handling. Hidden debug entries
 * switch the host environment, which wipes data and kills the process, or switch the user group.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.view.ViewTreeObserver
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.bytedance.mtesttools.api.TTMediationTestTool
import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetCenterDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonRadioBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.env.common.ConfigUrl
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.SettingPreferenceViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.SettingPreferenceViewState
import com.tencent.podoteng.R
import com.tencent.upgrade.core.UpgradeManager
import app.config.AppSettings
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.extensions.ViewUtils
import app.extensions.getSupportChildFragmentManager
import app.datetime.toFileSize
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import app.common.model.LoginEvent
import org.koin.android.ext.android.inject
import request.Signal
import util.AppDataCleaner
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.StorageUtils
import app.util.TimeUtils
import io.reactivex.rxkotlin.addTo

class SettingPreferenceFragment : BasePreferenceFragment() {
    companion object {
        const val TAG = "SettingPreferenceFragment"
    }

    /**
     * Single store for every value this screen shows or edits. Switch changes are written here by
     * hand rather than left to the framework's own persistence.
     */
    val commonPref: CommonPref by inject()

    /**
     * Receives Refresh and Reset signals and publishes SettingPreferenceViewState, which is
     * observed in onViewCreated.
     */
    val vm: SettingPreferenceViewModel by inject()

    override val trackPage: PageType = PageType.SETTING

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)

        // With readAgain false, the XML defaults are written into this named shared-preferences
        // file only the first time, so they never overwrite values the user has already set.
        PreferenceManager.setDefaultValues(requireActivity(),
                "WEBTOON_SHARED_PREFERENCE", Context.MODE_PRIVATE,
                R.xml.settings, false)
        addPreferencesFromResource(R.xml.settings)
        // Must follow inflation, because every findPreference call in initView returns null until
        // the XML has been added.
        initView()
    }

    /**
     * Each handled key writes the Boolean into commonPref and returns false, so the framework does
     * not apply or store the change itself. Unhandled keys return true. The `as Boolean` cast
     * throws if newValue is null or not a Boolean.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (preference?.key) {
            "KEY_SHOW_EVENT_NOTIFICATION_AT_ONCE" -> {
                commonPref.isShowAtOnce = newValue as Boolean
                return false
            }
            "KEY_USING_VIDEO_AUTO_PLAY" -> {
                commonPref.isUseAutoPlay = newValue as Boolean
                return false
            }
            "KEY_VIEWER_GROUP_A_QUICK_PASS" -> {
                commonPref.viewerQuickPass = newValue as Boolean
                return false
            }
            "KEY_SHOW_EVENT_NOTIFICATION" -> {
                commonPref.isShowEventNotification = newValue as Boolean
                return false
            }
            else -> {
            }
        }
        return true
    }

    /**
     * Works in two passes. The first pass can consume the click for login gating or clear the red
     * dot. The second runs the per-key action, and the method then always ends in the default
     * handling.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        if (preference == null) {
            return super.onPreferenceTreeClick(preference)
        }

        when (preference.key) {
            "SettingsDeviceFragment" -> {
                // Returning true consumes the click, so the default handling never runs for a
                // logged-out user; they only see the login popup.
                if (!LoginManager.getInstance().isLogin) {
                    run{
                        LoginPopupDialogFragment.show(getSupportChildFragmentManager())
                        return true
                    }
                }
            }
            "SettingDataPreferenceFragment" -> {}
            "NotificationPreferenceFragment" -> {
                if (!LoginManager.getInstance().isLogin) {
                    run{
                        // Unlike the device entry, this passes the default click handling as a
                        // callback to the login popup, so the normal handling can still happen
                        // from there.
                        LoginPopupDialogFragment.show(childFragmentManager, null) {
                            super.onPreferenceTreeClick(preference)
                        }
                        return true
                    }
                }
            }
            "KEY_OTHER_BUSINESS" -> {
                (preference as? RedDotPreference)?.let {
                    if (it.redDot) {
                        it.redDot = false
                        commonPref.lastShowRedDotTime = System.currentTimeMillis()
                    }
                }
            }
            else -> {
            }
        }

        when(preference.key) {
            "KEY_SETTING_AD_DEBUG" -> {
                // Opens the ad mediation test tool and gives it an image loader. initView hides
                // this entry.
                TTMediationTestTool.launchTestTools(context) { imageView, url ->
                    ViewUtils.loadImage(imageView, url)
                }
            }
            "KEY_MANAGE_DOWNLOAD_CONTENTS" -> {
                val title = resources.getString(R.string.settings_manage_space_delete_downloads_popup_title)
                val content = resources.getString(R.string.settings_manage_space_delete_downloads_popup_content)
                val cancel  = resources.getString(R.string.common_cancel)
                // Asks for confirmation only. The deletion starts when RESULT_OK sends Refresh to
                // the view model, and its outcome comes back through onViewStateChanged.
                FragmentUtils.showDialogFragment(CommonBottomSheetCenterDialogFragment.newInstance(
                        title,
                        content,
                        true,
                        true,
                        cancel,
                        null,
                        object : ResultReceiver(Handler()) {
                            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                // if yes, delete all downloaded contents
                                if (resultCode == Activity.RESULT_OK) {
                                    vm.sendIntent(Signal.Refresh)
                                }
                            }
                        }), this, "CommonBottomSheetCenterDialogFragment")
            }

            "KEY_MANAGER_CASH_DATA" -> {
                // A null context, as after detach, skips the action. Summaries are refreshed only
                // when deleteCacheStorage reports success.
                context?.let {
                    if (StorageUtils.deleteCacheStorage()) {
                        ToastHelper.showAtMiddle(it, R.string.settings_manage_space_delete_cash_toast)
                        updateDownloadSizeSummary()
                        updateCacheSizeSummary()
                    }
                }
            }

            "KEY_MANAGE_AUTO_DELETE" -> {
                val title = resources.getString(R.string.settings_manage_space_autodelete)
                // Quantity 10 picks the plural form, and the second 10 fills the format argument,
                // giving the ten-day label. initView and the summary below build the same text.
                val left = resources.getQuantityString(R.plurals.common_period_day, 10, 10)
                val right = resources.getString(R.string.common_not_select)
                val summary = if (commonPref.autoDelete) {
                    resources.getQuantityString(R.plurals.common_period_day, 10, 10)
                } else {
                    resources.getString(R.string.common_not_select)
                }
                // Inside the callback, str is always the first option (the ten-day label), so the
                // when compares the chosen text with it.
                showBottomRadioDialog(title, preference, left, right, summary) { leftOrRight, str ->
                    when (leftOrRight) {
                        str -> {
                            val popupTitle = resources.getString(R.string.settings_manage_space_autodelete_popup_title)
                            val popupContent = resources.getString(R.string.settings_manage_space_autodelete_popup_content)
                            val popupCancel = resources.getString(R.string.common_cancel)
                            val popupOk = resources.getString(R.string.common_ok)
                            // Enabling auto-delete needs a second confirmation. autoDelete, the
                            // summary and the Reset signal change only on OK; cancelling leaves
                            // everything as it was.
                            FragmentUtils.showDialogFragment(
                                    CommonBottomSheetCenterDialogFragment.newInstance(
                                            popupTitle,
                                            popupContent,
                                            true,
                                            true,
                                            popupCancel,
                                            popupOk,
                                            object : ResultReceiver(Handler(Looper.getMainLooper())) {
                                                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                                    // if ok
                                                    if (resultCode == Activity.RESULT_OK) {
                                                        commonPref.autoDelete = true
                                                        preference.summary = leftOrRight
                                                        vm.sendIntent(Signal.Reset)
                                                    }
                                                }
                                            }
                                    ), this@SettingPreferenceFragment, "CommonBottomSheetCenterDialogFragment")
                        }
                        else -> {
                            // This branch is reached only when leftOrRight differs from str, so
                            // the comparison is false and autoDelete becomes false.
                            commonPref.autoDelete = leftOrRight == str
                            preference.summary = leftOrRight
                        }
                    }
                }
            }

            "KEY_VIEWER_SORT" -> {
                val title = resources.getString(R.string.settings_viewer_sort)
                val left = resources.getString(R.string.settings_viewer_sort_episode)
                val right = resources.getString(R.string.settings_viewer_sort_date)
                val summary = if (commonPref.viewerSort) {
                    resources.getString(R.string.settings_viewer_sort_date)
                } else {
                    resources.getString(R.string.settings_viewer_sort_episode)
                }
                // Choosing the first (episode) option stores false and the second (date) stores
                // true, matching how initView and the summary above read viewerSort.
                showBottomRadioDialog(title, preference, left, right, summary) { leftOrRight, str ->
                    when (leftOrRight) {
                        str -> {
                            commonPref.viewerSort = false
                            preference.summary = leftOrRight
                        }
                        else -> {
                            commonPref.viewerSort = true
                            preference.summary = leftOrRight
                        }
                    }
                }
            }

            "KEY_VIEWER_RESOLUTION" -> {
                val title = resources.getString(R.string.settings_viewer_resolution)
                val left = resources.getString(R.string.settings_viewer_resolution_high)
                val right = resources.getString(R.string.settings_viewer_resolution_low)
                val summary = if (commonPref.viewerResoultion) {
                    resources.getString(R.string.settings_viewer_resolution_high)
                } else {
                    resources.getString(R.string.settings_viewer_resolution_low)
                }
                // The first (high) option stores true and any other text stores false.
                showBottomRadioDialog(title, preference, left, right, summary) { leftOrRight, str ->
                    commonPref.viewerResoultion = when (leftOrRight) {
                        str -> true
                        else -> false
                    }
                    preference.summary = leftOrRight
                }
            }

            "KEY_SETTING_DEBUG" -> {
                val title = "环境切换(切换后App将关闭)"
                val left = "测试环境"
                val right = "正式环境"
                // When the stored host is QA, the summary shows the second option; otherwise it
                // shows the first.
                val summary = if (commonPref.currentHostVariant == ConfigUrl.QA) {
                    "正式环境"
                } else {
                    "测试环境"
                }
                // Picking the option equal to the summary only shows a toast. Picking the other
                // calls switchEnvironment with true exactly when the first option was chosen,
                // which stores SANDBOX.
                showBottomRadioDialog(title, preference, left, right, summary) { leftOrRight, _ ->
                    when (leftOrRight) {
                        summary -> {
                            ToastHelper.showAtMiddle(context, "搞事情啊!当前环境就是" + leftOrRight)
                        }
                        else -> {
                            switchEnvironment(leftOrRight == "测试环境")
                        }
                    }
                }
            }

            "KEY_SETTING_DEBUG_GROUP" -> {
                val title = "切换用户分组(切换后退出设置界面)"
                val left = "新解锁弹窗(A组)"
                val right = "旧解锁弹窗(B组)"

                val summary = if (AppSettings.useViewerNewPass()) {
                    left
                } else {
                    right
                }
                // Picking the current group only shows a toast. Otherwise setCurrentNewPassMap
                // gets true for the first option.
                showBottomRadioDialog(title, preference, left, right, summary) { leftOrRight, _ ->
                    when (leftOrRight) {
                        summary -> {
                            ToastHelper.showAtMiddle(context, "搞事情啊!当前分组就是" + leftOrRight)
                        }
                        else -> {
                            AppSettings.setCurrentNewPassMap(leftOrRight == left)
                        }
                    }
                }
            }

            else -> {}
        }
        // Every click that the first pass did not consume reaches the default handling here,
        // including keys that just ran an action above.
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * update UI in here
     */
    private fun onViewStateChanged(state: SettingPreferenceViewState?) {
        // A null state from the observer is ignored.
        state ?: return

        // delete all offline videos succeed
        when (state.uiState) {
            SettingPreferenceViewState.UiState.UI_DELETE_ALL_DOWNLOAD_CONTENTS_COMPLETE -> {
                // Both summaries are read again from StorageUtils, so they reflect the deleted
                // downloads.
                updateDownloadSizeSummary()
                updateCacheSizeSummary()
            }
            SettingPreferenceViewState.UiState.UI_DELETE_ALL_DOWNLOAD_CONTENTS_FAIL -> {
                // The retry sends the same Refresh signal as the confirm dialog, which starts the
                // deletion again.
                PopupHelper.serverError(getSupportChildFragmentManager(), null) {
                    vm.sendIntent(Signal.Refresh)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Runs a fixed sequence: clear app data, wait 1 s, store the new host variant, wait 1 s,
     * finish activities with skipMain set, then exitProcess(0). bToTest true selects SANDBOX and
     * false selects QA.
     */
    fun switchEnvironment(bToTest: Boolean) {
        val clearAppData = fun (it: Int): Unit {
            AppDataCleaner.cleanApplicationData(context)
        }

        val setHostVariant = fun(it: Unit): Unit {
            if (bToTest) {
                commonPref.currentHostVariant = ConfigUrl.SANDBOX
            } else {
                commonPref.currentHostVariant = ConfigUrl.QA
            }
        }

        val finishTasks = fun (it: Unit): TaskStateManager {
            return TaskStateManager.getInstance().apply {
                skipMain = true
                finishActivitiesExcept()
            }
        }

        // The host variant is written after the data clear, so the clear cannot remove the new
        // value. delay moves the later steps onto RxJava's computation scheduler. The subscribe
        // call has no error consumer, and the Disposable is not kept.
        Single.just(1).map(clearAppData).delay(1, TimeUnit.SECONDS)
                .map(setHostVariant).delay(1, TimeUnit.SECONDS).map(finishTasks).map {
                    exitProcess(0)
                }.subscribe()
    }


    /**
     * Shows one or two radio choices and calls callback with the chosen text and left only on
     * RESULT_OK; any other result code does nothing.
     */
    private fun showBottomRadioDialog(title: String?, preference: Preference?, left: String, right: String?,
                                      summary: String?, callback: (selected: String, firstOption: String) -> Unit) {
        // listOfNotNull drops a null right, leaving a one-choice dialog.
        val choices = ArrayList(listOfNotNull(left, right))
        FragmentUtils.showDialogFragment(CommonRadioBottomSheetDialogFragment.newInstance(title.orEmpty(), choices,true,
                true, null, null,
                object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        if (resultCode == Activity.RESULT_OK) {
                            // If the bundle or key is missing, toString on the null gives the text
                            // "null", which equals neither option.
                            val leftOrRight = resultData?.getString("arg.selected.radio.text").toString()
                            callback(leftOrRight, left)
                        }
                    }
                }, summary), this, "CommonRadioBottomSheetDialogFragment")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The debug entry is looked up by a string resource key and always hidden here.
        findPreference<Preference>(getString(R.string.setting_key_debug))?.let {
            setPreferenceVisible(it, false)
        }
        val eventNotification  = findPreference<Preference>("KEY_SHOW_EVENT_NOTIFICATION")
        val viewerNewQuickPass = findPreference<Preference>("KEY_VIEWER_GROUP_A_QUICK_PASS")
        eventNotification?.let {
            // The event-notification switch and the quick-pass switch are shown exclusively:
            // exactly one is visible, depending on useViewerNewPass.
            setPreferenceVisible(it, !AppSettings.useViewerNewPass())
        }
        viewerNewQuickPass?.let {
            setPreferenceVisible(it, AppSettings.useViewerNewPass())
        }
    }

    /**
     * init view
     */
    private fun initView() {
        // autoDelete
        this.findPreference<Preference>("KEY_MANAGE_AUTO_DELETE")?.let {
                    // The summary texts use the same mapping as the click handlers, so what the
                    // screen shows on entry matches what a later choice writes.
                    if (commonPref.autoDelete) {
                        it.summary = resources.getQuantityString(R.plurals.common_period_day, 10, 10)
                    } else {
                        it.summary = resources.getString(R.string.common_not_select)
                    }
                }

        // viewer default sort
        findPreference<Preference>("KEY_VIEWER_SORT")?.let {
                    if (commonPref.viewerSort) {
                        it.summary = resources.getString(R.string.settings_viewer_sort_date)
                    } else {
                        it.summary = resources.getString(R.string.settings_viewer_sort_episode)
                    }
                }

        // viewer resolution
        findPreference<Preference>("KEY_VIEWER_RESOLUTION")?.let {
                    if (commonPref.viewerResoultion) {
                        it.summary = resources.getString(R.string.settings_viewer_resolution_high)
                    } else {
                        it.summary = resources.getString(R.string.settings_viewer_resolution_low)
                    }
                }

        // language
        findPreference<Preference>("setting.key.language")?.let {
                    // The summary is filled from RegionSettings even though the entry is hidden
                    // below.
                    it.summary = RegionSettings.getMainLanguage()
                }
        // Sizes are read synchronously here and read again after each deletion.
        updateDownloadSizeSummary()

        findPreference<Preference>("KEY_MANAGE_AUTO_DELETE")?.let {
            // Hidden entries keep their click handlers in onPreferenceTreeClick but cannot be
            // clicked while invisible.
            it.isVisible = false
        }
        findPreference<Preference>("SettingsDeviceFragment")?.let {
            it.isVisible = true
        }
        findPreference<Preference>("setting.key.language")?.let {
            it.isVisible = false
        }
        findPreference<Preference>("KEY_VIEWER_RESOLUTION")?.let {
            it.isVisible = false
        }
        updateCacheSizeSummary()

        findPreference<Preference>("KEY_SETTING_DEBUG")?.let {
            it.isVisible = false
        }
        findPreference<Preference>("KEY_SETTING_DEBUG_GROUP")?.let {
            it.isVisible = false
        }
        findPreference<Preference>("KEY_SETTING_AD_DEBUG")?.let {
            it.isVisible = false
        }

        (findPreference<Preference>("KEY_SHOW_EVENT_NOTIFICATION") as? CustomSwitchPreference)?.run  {
            // Each switch is enabled and checked from the same commonPref field that
            // onPreferenceChange writes. Because that method returns false, this field is where
            // the state lives.
            setViewEnabled(true)
            isChecked =  commonPref.isShowEventNotification
        }
        (findPreference<Preference>("KEY_VIEWER_GROUP_A_QUICK_PASS") as? CustomSwitchPreference)?.run  {
            setViewEnabled(true)
            isChecked =  commonPref.viewerQuickPass
        }

        (findPreference<Preference>("KEY_SHOW_EVENT_NOTIFICATION_AT_ONCE") as? CustomSwitchPreference)?.run {
            setViewEnabled(true)
            isChecked =  commonPref.isShowAtOnce
        }
        (findPreference<Preference>("KEY_USING_VIDEO_AUTO_PLAY") as? CustomSwitchPreference)?.run {
            setViewEnabled(true)
            isChecked =  commonPref.isUseAutoPlay
        }

        // version
        if (AppVersionInfo.getAppUpNotice() != AppVersionInfo.UpdateNotice.NO) {
            (findPreference<Preference>("KEY_OTHER_BUSINESS") as? RedDotPreference)?.summary = "3.12.0"
            // The dot is considered only when an update notice exists and it was not last cleared
            // today. It is then set from the cached strategy, shown only for remindType 2.
            if (!TimeUtils.isSameDay(commonPref.lastShowRedDotTime, System.currentTimeMillis())){
                // red dot only when the cached upgrade strategy's remind type is 2
                (findPreference<Preference>("KEY_OTHER_BUSINESS") as? RedDotPreference)?.redDot = UpgradeManager.getInstance().cachedStrategy.remindType == 2
            }

        }
    }

    private fun updateDownloadSizeSummary() {
        // The summary reads "<download size>/<total size>", both values formatted by toFileSize.
        val text1 = StorageUtils.getTotalStorageSize().toFileSize()
        val text0 = StorageUtils.getDownloadEpisodeStorageSize().toFileSize() + "/" + text1
        findPreference<Preference>("KEY_MANAGE_DOWNLOAD_CONTENTS")
                ?.let {
                    it.summary = text0
                }
    }

    private fun updateCacheSizeSummary() {
        findPreference<Preference>("KEY_MANAGER_CASH_DATA")
                ?.let {
                    it.summary = StorageUtils.getCacheStorageSize().toFileSize()
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so no states are delivered after the view is destroyed.
        vm.viewState.observe(viewLifecycleOwner) { onViewStateChanged(it) }
        listView.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Early layout passes can report zero size. The listener waits for a real
                    // size, then removes itself so the padding is set only once.
                    if (it.measuredWidth > 0 && it.measuredHeight > 0) {
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val maxWidth = it.resources.getDimensionPixelSize(R.dimen.max_width)
                        if (!ClickGuard.isTablet(it.context) && !ClickGuard.isLandscape(it.context)) {
                            //如果是纵向并不固定宽度布局
                            val space = DensityUtils.dpToPx(8)
                            it.setPadding(space, 0, space, 0)
                        } else {
                            // For a width of 2000 px and max_width of 1200 px, each side gets 400
                            // px and the content is centred. If the list is narrower than
                            // max_width, the value is clamped to 0.
                            val space = ((it.width - maxWidth) / 2).coerceAtLeast(0)
                            it.setPadding(space, 0, space, 0)
                        }
                    }
                }
            })
        }

        // The subscription is added to mDisposable.
        RxBus.receive(LoginResultEvent::class.java) { event ->
            when (event.loginResult) {
                LoginEvent.LOGIN_SUCCESS -> {
                }
                LoginEvent.LOGIN_CANCEL -> {
                }
                LoginEvent.LOGIN_FAILURE -> {
                }
                else -> {
                }
            }
        }.addTo(mDisposable)

    }
}
