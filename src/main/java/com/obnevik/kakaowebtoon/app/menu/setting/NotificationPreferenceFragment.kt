/*
 * Shows the notification settings screen, where each switch mirrors a notification flag held in
 * CommonPref and changes are sent to the server through the view model. On view restore a load
 * request goes out, and view states reporting loaded data or a successful put are written into
 * CommonPref and then copied onto the switches by initView. A user toggle never changes its switch
 * directly: it builds a request from the current CommonPref flags with only the toggled flag
 * replaced, sends it, and waits for the view model's result. The device-level notification state
 * is re-read on every resume, shown on the device row, and blocks turning any switch on while it
 * is off.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.NotificationPreferenceViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.NotificationPreferenceViewState
import com.tencent.podoteng.R
import app.extensions.getSupportContext
import app.log.Logger
import app.notification.NotificationPreferenceRequestViewData
import app.notification.NotificationPreferenceViewData
import org.koin.android.ext.android.inject
import request.Request
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.DeviceInfo

class NotificationPreferenceFragment : BasePreferenceFragment() {
    companion object {
        //Fragment TAG
        const val TAG:String = "NotificationPreferenceFragment"
    }

    //DI
    private val commonPref by ServiceLocator.inject(CommonPref::class.java)
    //local
    private var deviceNotificationOn = false
    //ViewModel
    private val viewModel: NotificationPreferenceViewModel by inject()
    //key
    private val preferenceKeys = arrayListOf<String>() 

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Asks the view model to load the stored settings; results arrive through the viewState
        // observer registered in onViewCreated.
        viewModel.sendIntent(Request.LoadData(true, AppVersionInfo.appId))
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on each resume so a permission changed in system settings is shown when the
        // user comes back.
        refreshDeviceNotificationState()
    }

    /**
     * Only switches named in preferenceKeys are affected; the hidden night-time switch and the
     * device row are not in the list.
     */
    private fun setKeyedPreferencesEnabled(enabled: Boolean) {
        for (key in preferenceKeys) {
            setPreferenceEnabled(key, enabled)
        }
    }

    private fun refreshDeviceNotificationState() {
        deviceNotificationOn = DeviceInfo.isDeviceNotificationOn(requireContext())
        updateDeviceNotificationPreference(deviceNotificationOn)
    }

    @Override
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        // Writes the XML defaults into the shared preferences file with that name; with readAgain
        // false this happens only if defaults were never applied before, so existing user values
        // are kept.
        PreferenceManager.setDefaultValues(requireActivity(), "WEBTOON_SHARED_PREFERENCE", 0, R.xml.settings_notification, false)
        addPreferencesFromResource(R.xml.settings_notification)
        setupPreferences()
    }

    private fun setupPreferences() {
        // The night-time switch is hidden, although its key is still handled in
        // handlePreferenceChange and initView.
        setPreferenceVisible(findPreference("KEY_NOTIFICATIONS_NIGHTTIME_KOREA"), false)

        preferenceKeys.add("KEY_NOTIFICATIONS_MARKETING")
        preferenceKeys.add("KEY_NOTIFICATIONS_UPDATES")
        preferenceKeys.add("KEY_NOTIFICATIONS_TICKET")
        preferenceKeys.add("KEY_NOTIFICATIONS_CASH_EXPIRE")
        preferenceKeys.add("KEY_NOTIFICATIONS_TICKET_EXPIRE")
        preferenceKeys.add("KEY_NOTIFICATIONS_LIKES_COMMENT_GLOBAL")
        preferenceKeys.add("KEY_NOTIFICATIONS_LIKES_REPLY_GLOBAL")
    }

    /**
     * Runs after onViewCreated, so this choice from commonPref.deviceNotification overrides the
     * enable-all done there.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(!commonPref.deviceNotification){
            setKeyedPreferencesEnabled(false)
        }else{
            setKeyedPreferencesEnabled(true)
        }
        for (key in preferenceKeys){
            setPreferenceChange(key)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d("onActivityResult, requestCode:${requestCode}, resultCode:${resultCode}, data:${data?.dataString}")
    }

    /**
     * Preferences that are missing or not a CustomSwitchPreference are skipped without error.
     */
    private fun setPreferenceEnabled(key: String, enabled: Boolean) {
        (findPreference<Preference>(key) as? CustomSwitchPreference)?.setViewEnabled(enabled)
    }
    
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        return handlePreferenceChange(preference, newValue)
    }
    
    /**
     * Returning false keeps the switch at its old state; the view model's UI_PUT_SUCCESS result
     * later rewrites CommonPref and initView sets the switch from that.
     */
    private fun handlePreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        // A null preference or value lets the change through unchanged and sends nothing.
        if (preference == null || newValue == null) return true
        
        val key = preference.key
        // The cast throws if a listened preference ever reports a non-Boolean value.
        val newBoolean = newValue as Boolean
        // Turning a switch on while device notifications are off is refused with a toast; turning
        // one off is still allowed.
        if(!deviceNotificationOn && newBoolean){
            ToastHelper.showAtMiddle(this.requireContext(),getString(R.string.toast_notification_closed))
            return false
        }
        // Snapshot of every stored flag, so the request carries the full set and only the toggled
        // one differs. Example: with device notifications on and marketing switched on, the
        // request holds the current seven flags from CommonPref plus marketing = true.
        val episodeUpdateNotificationEnabled = pref.episodeUpdateNotification
        val marketingNotificationEnabled = pref.marketingNotification
        val notificationDuringNightEnable = pref.nightTimeNotification
        val waitForFreeTicketUnlockedNotificationEnabled = pref.ticketNotification
        val commentNotificationEnable = pref.likeComment
        val replyNotificationEnable = pref.likeReply
        val cashExpireNotificationEnable = pref.cashExpire
        val tickerExpireNotificationEnable = pref.tickerExpire

        val data = NotificationPreferenceRequestViewData(
            commentNotificationEnable,
            replyNotificationEnable,
            episodeUpdateNotificationEnabled,
            marketingNotificationEnabled,
            notificationDuringNightEnable,
            waitForFreeTicketUnlockedNotificationEnabled,
            cashExpireNotificationEnable,
            tickerExpireNotificationEnable)


        // Keys not listed here, such as the device row, fall through and send nothing.
        when(key){
            "KEY_NOTIFICATIONS_LIKES_COMMENT_GLOBAL" -> {
                sendNotificationSettings(data.copy(commentLikeNotificationEnabled = newBoolean))
            }
            "KEY_NOTIFICATIONS_LIKES_REPLY_GLOBAL" -> {
                sendNotificationSettings(data.copy(commentReplyNotificationEnabled = newBoolean))
            }
            "KEY_NOTIFICATIONS_MARKETING" -> {
                sendNotificationSettings(data.copy(marketingNotificationEnabled = newBoolean))
            }
            "KEY_NOTIFICATIONS_UPDATES" -> {
                sendNotificationSettings(data.copy(episodeUpdateNotificationEnabled = newBoolean))
            }
            "KEY_NOTIFICATIONS_NIGHTTIME_KOREA" -> {
                sendNotificationSettings(data.copy(notificationDuringNightEnabled = newBoolean))
            }
            "KEY_NOTIFICATIONS_TICKET" -> {
                sendNotificationSettings(data.copy(waitForFreeTicketUnlockedNotificationEnabled = newBoolean))
            }
            "KEY_NOTIFICATIONS_CASH_EXPIRE" -> {
                sendNotificationSettings(data.copy(cashExpireNotificationEnable = newBoolean))
            }
            "KEY_NOTIFICATIONS_TICKET_EXPIRE" -> {
                sendNotificationSettings(data.copy(tickerExpireNotificationEnable = newBoolean))
            }
        }
        return false
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // The device row opens the system notification settings instead of toggling; the click is
        // consumed even if no context is available to open them.
        if (preference?.key == "KEY_NOTIFICATIONS_DEVICE") {
            getSupportContext()?.let { DeviceInfo.openDeviceNotificationSettingsCompat(it) }
            return true
        }
        return super.onPreferenceTreeClick(preference)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.viewState.observe(viewLifecycleOwner){
            onViewStateChanged(it)
        }

        // Side padding can only be computed once the list has a real size, so it waits for a
        // layout with non-zero width and height.
        val recyclerView = listView
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                if(recyclerView.measuredWidth > 0 && recyclerView.measuredHeight > 0){
                    // Removed on the first sized layout so the padding is set only once.
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val maxWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.max_width)
                    if (ClickGuard.isTablet(recyclerView.context) || ClickGuard.isLandscape(recyclerView.context)) {
                        // On tablets or in landscape the content is centred to max_width; e.g.
                        // width 2000 px and max_width 1200 px give 400 px each side, and a list
                        // narrower than max_width gets 0.
                        val padding = ((recyclerView.width - maxWidth) / 2).coerceAtLeast(0)
                        recyclerView.setPadding(padding, 0, padding, 0)
                    } else {
                        // Phones in portrait get a fixed 8 dp side padding converted to pixels.
                        val padding = maxWidth.let { DensityUtils.dpToPx(8) }
                        recyclerView.setPadding(padding, 0, padding, 0)
                    }
                }
            }
        })

        initView()
        // Enables all keyed switches here; onActivityCreated runs afterwards and may disable them
        // again.
        setKeyedPreferencesEnabled(true)
    }

    private fun sendNotificationSettings(data: NotificationPreferenceRequestViewData) {
        viewModel.sendIntent(Request.PutNotification(data))
    }

    private val pref: CommonPref
        get() = commonPref

    /**
     * Only data-changed and put-success states touch the screen; all other states are ignored.
     */
    private fun onViewStateChanged(viewState: NotificationPreferenceViewState?) {
        if (viewState == null) {
            return
        }
        when(viewState.uiState){
            NotificationPreferenceViewState.UiState.UI_DATA_CHANGED -> {
                applyNotificationSettings(viewState.data, true)
            }
            NotificationPreferenceViewState.UiState.UI_PUT_SUCCESS -> {
                applyNotificationSettings(viewState.data, false)
            }
            else -> {}
        }
    }

    private fun updateDeviceNotificationPreference(enabled: Boolean) {
        // Returns quietly if the device row is missing or not a CustomStatePreference; otherwise
        // it shows one of two state strings.
        val preference = findPreference<Preference>("KEY_NOTIFICATIONS_DEVICE") as? CustomStatePreference ?: return
        preference.setStateStr(if (enabled) {
            R.string.privacy_state_camera_open
        } else {
            R.string.privacy_state_camera_setting
        })
    }

    /**
     * Copies each stored flag onto its switch; setting isChecked here does not go through
     * handlePreferenceChange, so no request is sent.
     */
    private fun initView() {
        (findPreference<Preference>("KEY_NOTIFICATIONS_MARKETING") as? SwitchPreference)?.apply {
            isChecked = pref.marketingNotification
        }
        (findPreference<Preference>("KEY_NOTIFICATIONS_UPDATES") as? SwitchPreference)?.apply {
            isChecked = pref.episodeUpdateNotification
        }
        (findPreference<Preference>("KEY_NOTIFICATIONS_TICKET") as? SwitchPreference)?.apply {
            isChecked = pref.ticketNotification
        }
        (findPreference<Preference>("KEY_NOTIFICATIONS_NIGHTTIME_KOREA") as? SwitchPreference)?.apply {
            isChecked = pref.nightTimeNotification
        }
        (findPreference<Preference>("KEY_NOTIFICATIONS_LIKES_COMMENT_GLOBAL") as? SwitchPreference)?.apply {
            isChecked = pref.likeComment
        }
        (findPreference<Preference>("KEY_NOTIFICATIONS_LIKES_REPLY_GLOBAL") as? SwitchPreference)?.apply {
            isChecked = pref.likeReply
        }
        (findPreference<Preference>("KEY_NOTIFICATIONS_CASH_EXPIRE") as? SwitchPreference)?.apply {
            isChecked = pref.cashExpire
        }
        (findPreference<Preference>("KEY_NOTIFICATIONS_TICKET_EXPIRE") as? SwitchPreference)?.apply {
            isChecked = pref.tickerExpire
        }
    }

    private fun applyNotificationSettings(list: List<NotificationPreferenceViewData>?, isSaveData: Boolean) {
        // Only the first item of the list is used; a null or empty list leaves prefs and switches
        // untouched.
        if (list == null || list.isEmpty()) return
        val viewData = list[0]
        val old = pref.marketingNotification
        if(viewData.marketingNotificationEnabled != old) {
        }
        pref.nightTimeNotification = viewData.notificationDuringNightEnabled
        pref.ticketNotification = viewData.waitForFreeTicketUnlockedNotificationEnabled
        pref.marketingNotification = viewData.marketingNotificationEnabled
        pref.episodeUpdateNotification = viewData.episodeUpdateNotificationEnabled
        pref.likeComment = viewData.commentLikeNotificationEnabled
        pref.likeReply = viewData.commentReplyNotificationEnabled
        pref.cashExpire = viewData.cashExpireNotificationEnabled
        pref.tickerExpire = viewData.tickerExpireNotificationEnabled

        //sleep mode
        pref.sleepModeGlobal = viewData.sleepModeEnabled
        // Start and end are stored only when sleep mode is on; otherwise the previous stored times
        // stay as they were.
        if(viewData.sleepModeEnabled){
            //sleep mode start and end
            pref.sleepModeGlobalStart = viewData.sleepModeFrom.toString()
            pref.sleepModeGlobalEnd = viewData.sleepModeTo.toString()
        }
        
        // Pushes the values just stored onto the switches so the screen matches the server result.
        initView()
    }
}
