/*
 * Builds and shows the app's modal popups and bottom sheets on a FragmentManager the caller passes
 * in, and shows one bottom toast for server errors. Almost every method takes the same path: it
 * does nothing when the manager is null, has saved its state or is destroyed; otherwise it
 * configures a dialog builder or factory with resource or literal texts and the caller's
 * callbacks, then shows it under a fixed tag. The only shared state is the injected CommonPref,
 * which the network-error popup reads so it stays silent in offline mode. Two methods also look up
 * their tag first so they never stack a second copy. The object fulfils CropPopupHost through
 * showCropPopup.
 */
package com.obnevik.kakaowebtoon.app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentManager
import com.obnevik.kakaowebtoon.app.popup.CommonBottomHintDialog2Fragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomHintDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetCenterDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonPopupDialogFragment3
import com.obnevik.kakaowebtoon.app.popup.ContactCSPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.DownloadDeviceSettingBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.tencent.podoteng.R
import network.error.DialogException
import app.extensions.getString
import app.util.AppContextHolder
import app.config.CropPopupHost
import app.config.NumberFormatter
import app.config.ResultCallback

/**
 * Singleton with no mutable fields, so callers use PopupHelper.method(...) directly. The helper
 * never keeps the lambdas it receives. It only hands them to the dialog it builds, so they live as
 * long as that dialog does.
 */
object PopupHelper : CropPopupHost {
    /**
     * Delegated property obtained through ServiceLocator for CommonPref. Only networkError reads
     * it, through isOffline, to decide whether to show anything at all.
     */
    private val commonPref by ServiceLocator.inject(CommonPref::class.java)

    @Deprecated(message = "已弃用")
    fun blockedUser(manager: FragmentManager?, okAction: (ContactCSPopupDialogFragment) -> Unit) {
        // This guard is the rule that almost every method here repeats. A null manager means no
        // popup and no callback. A manager whose state is saved, or that is destroyed, is skipped
        // because a show issued then would commit a fragment transaction that FragmentManager
        // refuses after onSaveInstanceState.
        manager?.run {
            if (!this.isStateSaved && !this.isDestroyed) {
                // The DialogType value picks the blocked-user variant. okAction receives the
                // ContactCSPopupDialogFragment instance itself, not a plain signal.
                ContactCSPopupDialogFragment.newInstance(
                    ContactCSPopupDialogFragment.DialogType.BLOCKED_USER, okAction
                ).show(this, "blockedUser")
            }
        }
    }

    @Deprecated(message = "已弃用")
    fun deviceRestrict(manager: FragmentManager?, okAction: (ContactCSPopupDialogFragment) -> Unit) {
        manager?.run {
            if (!this.isStateSaved && !this.isDestroyed) {
                // Same flow as blockedUser. Only the DEVICE_RESTRICT type and the show tag differ,
                // so the two can be told apart with findFragmentByTag.
                ContactCSPopupDialogFragment.newInstance(
                    ContactCSPopupDialogFragment.DialogType.DEVICE_RESTRICT, okAction
                ).show(this, "deviceRestrict")
            }
        }
    }

    @Deprecated(message = "以弃用")
    fun rejoinSevenDayLimit(manager: FragmentManager?, okAction: (CommonPopupDialogFragment) -> Unit) {
        manager?.let {
            if (!it.isStateSaved && !it.isDestroyed) {
                // The left button is hidden, so the right button that runs okAction is the only
                // button choice. Empty show and cancel actions are set explicitly rather than left
                // at the builder's defaults.
                val builder = CommonPopupDialogFragment.Builder().setLeftButtonGone(true)
                    .setTitleContentGravity(Gravity.CENTER)
                    .setTitle(AppContextHolder.context.getString(R.string.deleted_account_popup))
                    .setRightButtonText(AppContextHolder.context.getString(R.string.common_ok))
                    .setShowAction { }
                    .setCancelAction { }
                    .setRightButtonAction(okAction)
                builder.build().show(it, "rejoinSevenDayLimit")
            }
        }
    }

    /**
     * titleRes must be a string resource id; it is resolved through AppContextHolder.context, not
     * through the manager's host. okAction is optional, and setCanCancelable(true) means the popup
     * can be cancelled.
     */
    fun newcomerTipPopup(manager: FragmentManager?, @StringRes titleRes: Int, okAction: (() -> Unit)? = null) {
        manager?.run {
            if (!this.isStateSaved && !this.isDestroyed) {
                val builder = CommonPopupDialogFragment.Builder().setLeftButtonGone(true)
                    .setTitleContentGravity(Gravity.CENTER)
                    .setTitle(AppContextHolder.context.getString(titleRes))
                    .setCanCancelable(true)
                    .setRightButtonText(
                        AppContextHolder.context.getString(R.string.i_known))
                    .setRightButtonAction { okAction?.invoke() }
                builder.build().show(this, "newcomerTipPopup")
            }
        }
    }

    /**
     * The title and button labels are literal text, not resources. ChoiceDispatcher receives
     * cancelAction first and okAction second, so this argument order must match what that class
     * expects for each result.
     */
    fun showSelectIconPopup(manager: FragmentManager?, okAction: (() -> Unit), cancelAction: (() -> Unit)) {
        manager?.run {
            if (!isStateSaved && !isDestroyed) {
                CommonBottomHintDialogFragment.getInstance(
                    "头像修改", "", "从相册选择", "取消",
                    gravity = Gravity.CENTER,
                    onResult = ChoiceDispatcher(
                        cancelAction,
                        okAction
                    )
                )
                    .show(this, "CommonBottomHintDialogFragment")
            }
        }

    }


    /**
     * Two-button confirmation. Only the right button carries an action (okAction, which gets the
     * dialog). The left close button has no action set here.
     */
    fun confirmOnlineMode(manager: FragmentManager?, okAction: (CommonPopupDialogFragment) -> Unit) {
        manager?.let {
            if (!it.isStateSaved && !it.isDestroyed) {
                val builder = CommonPopupDialogFragment.Builder()
                    .setTitleContentGravity(Gravity.CENTER)
                    .setTitle(AppContextHolder.context.getString(R.string.offline_convert_online_popup))
                    .setLeftButtonText(AppContextHolder.context.getString(R.string.common_close))
                    .setRightButtonText(AppContextHolder.context.getString(R.string.common_ok))
                    .setRightButtonAction(okAction)
                val popupFragment = builder.build()
                popupFragment.show(it, "confirmOnline")
            }
        }
    }

    /**
     * Every visible text comes from the DialogException: title, subtitle, content and the label of
     * the single left button. The right button is hidden, and the text is start-aligned, which
     * suits multi-line notices. closeAction is wrapped so it runs with no arguments.
     */
    fun maintenancePopup(manager: FragmentManager?, exception: DialogException, closeAction: () -> Unit) {
        manager?.run {
            if (!this.isStateSaved && !this.isDestroyed) {
                CommonPopupDialogFragment.Builder()
                    .setTitle(exception.title)
                    .setSubtitle(exception.subtitle)
                    .setContent(exception.content)
                    .setTitleContentGravity(GravityCompat.START)
                    .setLeftButtonText(exception.buttonTitle)
                    .setLeftButtonAction { closeAction.invoke() }
                    .setRightButtonGone(true)
                    .build()
                    .show(this, "maintenancePopup")
            }
        }
    }

    /**
     * No fragment is committed here. A bottom toast with the generic server-error text is shown
     * through ToastHelper instead, so no manager state check is needed before it.
     */
    fun serverError(manager: FragmentManager?, closeAction: (() -> Unit)? = null, cancelAction: (() -> Unit)? = null) {
        val context = AppContextHolder.context
        ToastHelper.showAtBottom(context,context.getString(R.string.error_server_popup_request))
    }


    /**
     * title and content may be null and are passed to the builder as they are. getString here
     * resolves to the imported app.extensions function, not to a Context method.
     */
    fun showHistoryDeletePopup(
        manager: FragmentManager?,
        title: String?,
        content: String?,
        okAction: () -> Unit,
    ) {
        manager?.run {
            // isStateSaved.not() is the same test as !isStateSaved used by the other methods.
            if (this.isStateSaved.not() && !this.isDestroyed) {
                CommonPopupDialogFragment.Builder()
                    .setTitle(title)
                    .setTitleContentGravity(Gravity.CENTER)
                    .setContent(content)
                    .setCanCancelable(true)
                    .setLeftButtonText(getString(R.string.common_cancel))
                    .setRightButtonText(getString(R.string.common_delete))
                    .setRightButtonAction { okAction.invoke() }
                    .build()
                    .show(this, "HistoryDeletePopup")
            }
        }
    }

    /**
     * @param titleRes question
     * @param res answer
     */
    fun showQuizPopup(
        manager: FragmentManager?, titleRes: String, res: String, rightAction: (() -> Unit)? = null,
        dismissAction: (() -> Unit)? = null,
    ) {

        // Any exception thrown while building or showing the popup is caught and only printed. In
        // that case neither rightAction nor dismissAction ever runs, and the caller gets no
        // signal.
        try {
            manager?.run {
                if (!this.isStateSaved && !this.isDestroyed) {
                    // titleRes and res are String values, not resource ids, and go straight into
                    // setTitle and setContent. The left button is hidden, and dragging is turned
                    // off through setCanDrag(false).
                    CommonPopupDialogFragment.Builder().setLeftButtonGone(true)
                        .setTitle(titleRes)
                        .setContent(res)
                        .setRightButtonText(AppContextHolder.context.getString(R.string.known))
                        .setRightButtonAction { rightAction?.invoke() }
                        .setDismissAction {
                            // dismissAction is attached to the dialog's dismiss hook, separately
                            // from the right-button action, so callers should not assume which of
                            // the two runs first.
                            dismissAction?.invoke()
                        }.setShowAction { }
                        .setCanDrag(false)
                        .build()
                        .show(this, "QuizPopup")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The button labels are literal text. PopupChoiceHandler takes cancelAction first and okAction
     * second. The if has no braces, so the state guard covers only the single show statement that
     * follows it.
     */
    fun showGiftSignInPopup(manager: FragmentManager?, title: String, content: String, okAction: () -> Unit, cancelAction: () -> Unit) {
        manager?.run {
            if (!this.isStateSaved && !this.isDestroyed)
                CommonBottomHintDialogFragment.getInstance(
                    title, content, "去看作品", "确定",
                    gravity = Gravity.CENTER, onResult = PopupChoiceHandler(cancelAction, okAction)
                ).show(this, "CommonBottomHintDialogFragment")
        }
    }

    fun showPushPopup(
        manager: FragmentManager?, context: Context?, @StringRes contentRes:Int, leftAction: (() -> Unit)? = null,
        rightAction: (() -> Unit)? = null, dismissAction: (() -> Unit)? = null
    ) {
        manager?.run {
            // Skips the call when a fragment tagged "PushHintPopup" is already attached, so
            // repeated calls while one is on screen add no second copy. The tag in this lookup and
            // the tag passed to show must stay the same string for the check to work.
            if (!this.isStateSaved && !this.isDestroyed && this.findFragmentByTag("PushHintPopup") == null) {
                // Title, content and right label come from resources through
                // AppContextHolder.context, not from the context parameter. contentRes must be a
                // string resource id.
                CommonPopupDialogFragment.Builder().setTitle(AppContextHolder.context.getString(R.string.push_hint_title))
                    .setContent(AppContextHolder.context.getString(contentRes))
                    .setRightButtonText(AppContextHolder.context.getString(R.string.btn_push_hint_confirm))
                    .setLeftButtonAction {
                        // Each optional callback runs through a null-safe invoke, so any of the
                        // three can be omitted without breaking the button or dismiss wiring.
                        leftAction?.invoke()
                    }.setRightButtonAction {
                        rightAction?.invoke()
                    }.setDismissAction {
                        dismissAction?.invoke()
                     }.setShowAction {
                    }.setCanDrag(false)
                    .build().
                    show(this, "PushHintPopup")
            }
        }
    }


    fun showWifiTipPopup(manager: FragmentManager?, okAction: (() -> Unit), cancelAction: (() -> Unit)) {
        manager?.let {
            if (!it.isStateSaved && !it.isDestroyed) {
                // A bottom sheet with a title and one confirm text. WifiTipResultReceiver gets
                // both callbacks plus a Handler built on the main Looper, so anything it posts
                // through that handler runs on the main thread whatever thread the result comes
                // from.
                val bottomSheetFragment =
                    CommonBottomSheetCenterDialogFragment.newInstance(
                        title = it.getString(R.string.video_wifi_popup),
                        actionButtonText = it.getString(R.string.common_confirm),
                        clickReceiver = WifiTipResultReceiver(okAction, cancelAction, Handler(Looper.getMainLooper()))
                    )
                bottomSheetFragment.show(it, "showWifiTipPopup")
            }
        }
    }

    fun showUgcPushingBackPopup(manager: FragmentManager?, okAction: (() -> Unit)) {
        manager?.let {
            if (!it.isStateSaved && !it.isDestroyed) {
                // Cancelable two-button confirmation. The left cancel button has no action set,
                // and only the right OK button runs okAction.
                CommonPopupDialogFragment.Builder()
                    .setTitle(it.getString(R.string.ugc_push_back_pushing_title))
                    .setTitleContentGravity(Gravity.CENTER)
                    .setCanCancelable(true)
                    .setLeftButtonText(it.getString(R.string.common_cancel))
                    .setRightButtonText(it.getString(R.string.common_ok))
                    .setRightButtonAction { okAction.invoke() }
                    .build().show(it, "UgcPushingBackPopup")
            }
        }
    }

    /**
     * 删除图片处理
     */
    fun showVelteViaPicturePopup(manager: FragmentManager?, okAction: (() -> Unit)) {
        // Same flow as the pushing-back popup, but the right button label is the picture-delete
        // text and the tag is "VelteViaPicturePopup".
        manager?.let {
            if (!it.isStateSaved && !it.isDestroyed) {
                CommonPopupDialogFragment.Builder()
                    .setTitle(it.getString(R.string.ugc_push_delete_picture_title))
                    .setTitleContentGravity(Gravity.CENTER)
                    .setCanCancelable(true)
                    .setLeftButtonText(it.getString(R.string.common_cancel))
                    .setRightButtonText(it.getString(R.string.btn_ugc_push_delete_picture))
                    .setRightButtonAction { okAction.invoke() }
                    .build().show(it, "VelteViaPicturePopup")
            }
        }
    }

    /**
     * 作品上传-协议说明弹窗
     */
    fun showVelteViaTreatyPopup(manager: FragmentManager?) {
        manager?.let {
            if (!it.isStateSaved && !it.isDestroyed) {
                // Uses CommonPopupDialogFragment3 with start-aligned text for the longer treaty
                // content. Only the right button is shown, and no action is attached to it, so the
                // caller is never notified of the tap.
                CommonPopupDialogFragment3.Builder()
                    .setTitleContentGravity(Gravity.START)
                    .setTitle(AppContextHolder.context.getString(R.string.btn_ugc_push_treaty))
                    .setContent(AppContextHolder.context.getString(R.string.ugc_push_treaty_content))
                    .setCanCancelable(true)
                    .setLeftButtonGone(true)
                    .setRightButtonText(AppContextHolder.context.getString(R.string.i_known))
                    .build().show(it, "VelteViaTreatyPopup")
            }
        }
    }

    fun showVelteViaBackEditPopup(manager: FragmentManager?, okAction: (() -> Unit)) {
        manager?.let {
            if (!it.isStateSaved && !it.isDestroyed) {
                // Same pattern as showUgcPushingBackPopup, with its own title resource and show
                // tag.
                CommonPopupDialogFragment.Builder()
                    .setTitle(it.getString(R.string.ugc_push_back_title))
                    .setTitleContentGravity(Gravity.CENTER)
                    .setCanCancelable(true)
                    .setLeftButtonText(it.getString(R.string.common_cancel))
                    .setRightButtonText(it.getString(R.string.common_ok))
                    .setRightButtonAction { okAction.invoke() }
                    .build().show(it, "VelteViaBackEditPopup")
            }
        }
    }

    fun showMoveStoreAppSettingPopup(manager: FragmentManager?, okAction: (CommonPopupDialogFragment) -> Unit) {
        manager?.let {
            if (!it.isStateSaved && !it.isDestroyed) {
                // okAction receives the dialog instance. The show tag is the same string
                // checkAppAlarm uses, so a findFragmentByTag lookup on it finds whichever of the
                // two popups is present.
                val builder = CommonPopupDialogFragment.Builder()
                    .setTitleContentGravity(Gravity.CENTER)
                    .setTitle(AppContextHolder.context.getString(R.string.error_cash_fail_aos))
                    .setLeftButtonText(AppContextHolder.context.getString(R.string.common_cancel))
                    .setRightButtonText(AppContextHolder.context.getString(R.string.error_cash_fail_aos_button))
                    .setRightButtonAction(okAction)
                builder.build().show(it, "popupCheckAppAlarm")
            }
        }
    }


    fun showDownClearHintPopup(manager: FragmentManager?, okAction: (() -> Unit)) {
        manager?.run {
            if (!this.isStateSaved && !this.isDestroyed
                && findFragmentByTag("CommonBottomHintDialog2Fragment") == null
            ) {
                // Only one instance can exist, because of the tag lookup above. The hint text, the
                // button text, the false flag and okAction are passed positionally, so their order
                // must match getInstance's parameters.
                CommonBottomHintDialog2Fragment.getInstance(
                    AppContextHolder.context.getString(R.string.hint_down_clear),
                    AppContextHolder.context.getString(R.string.btn_wait_free), false, okAction
                ).show(this, "CommonBottomHintDialog2Fragment")
            }
        }
    }

    /**
     * 网络错误弹窗，离线模式下不显示
     */
    fun networkError(manager: FragmentManager?, closeAction: (() -> Unit)? = null, refreshAction: (() -> Unit)) {
        manager?.let {
            // The extra isOffline test means that in offline mode nothing is shown and neither
            // callback runs. For example, a non-null, live manager with isOffline true returns
            // without a popup, so callers that need a fallback offline must supply it themselves.
            if (!it.isStateSaved && !it.isDestroyed && !commonPref.isOffline) {
                // Close runs the optional closeAction and Refresh runs refreshAction. Dragging is
                // off, and the cancel action is an empty lambda, so cancelling notifies no one.
                val builder = CommonPopupDialogFragment.Builder()
                    .setTitleContentGravity(Gravity.CENTER)
                    .setTitle(AppContextHolder.context.getString(R.string.error_network_popup_title))
                    .setContent(AppContextHolder.context.getString(R.string.error_network_popup_content))
                    .setLeftButtonText(AppContextHolder.context.getString(R.string.common_close))
                    .setLeftButtonAction { closeAction?.invoke() }
                    .setRightButtonText(AppContextHolder.context.getString(R.string.common_refresh))
                    .setRightButtonAction { refreshAction.invoke() }
                    .setCanDrag(false)
                    .setCancelAction { }
                builder.build().show(it, "popupNetworkError")
            }
        }
    }

    fun showChangeDevicePopup(
        manager: FragmentManager?,
        okAction: () -> Unit,
        cancelAction: () -> Unit,
    ) {
        manager?.let {
            if (!it.isStateSaved && !it.isDestroyed) {
                // Both texts are resolved before the sheet is created, because newInstance takes
                // them as plain strings.
                val message = AppContextHolder.context.getString(R.string.settings_device_register_exceed_popup)
                val title = AppContextHolder.context.getString(R.string.settings_device)
                // ChangeDeviceResultReceiver gets both callbacks and a Handler() with no Looper
                // argument. That handler binds to the calling thread's Looper and fails on a
                // thread without one, so this method must be called from a Looper thread such as
                // the main thread.
                DownloadDeviceSettingBottomSheetDialogFragment.newInstance(
                    subTitle = message,
                    title = title,
                    cancelButtonText = AppContextHolder.context.getString(R.string.common_cancel),
                    clickReceiver = ChangeDeviceResultReceiver(okAction,cancelAction,Handler())
                ).run {
                    // An empty onCancelCallback is set before show, so it is already in place when
                    // the sheet can first be cancelled.
                    onCancelCallback = {  }
                    show(it, "changeDevicePopup")
                }
            }
        }
    }

    fun regionMissMatching(manager: FragmentManager?, okAction: (CommonPopupDialogFragment) -> Unit) {
        manager?.let {
            if (!it.isStateSaved && !it.isDestroyed) {
                // Single-button notice. The left button is hidden, and okAction (which receives
                // the dialog) is the only button action.
                val builder = CommonPopupDialogFragment.Builder().setLeftButtonGone(true)
                    .setTitleContentGravity(Gravity.CENTER)
                    .setTitle(AppContextHolder.context.getString(R.string.login_global_signedup_app))
                    .setRightButtonText(AppContextHolder.context.getString(R.string.login_global_signedup_app_button))
                    .setRightButtonAction(okAction)
                // This tag string is also the one rejoinSevenDayLimit uses, so a tag lookup cannot
                // tell these two popups apart.
                builder.build().show(it, "rejoinSevenDayLimit")
            }
        }
    }


    fun anotherDeviceLogin(
        manager: FragmentManager?,
        showAction: (() -> Unit)? = null,
        cancelAction: (() -> Unit)? = null,
        closeAction: () -> Unit,
        okAction: (CommonPopupDialogFragment) -> Unit,
    ) {
        manager?.run {
            // return@run leaves only the run block. The effect is the same as the nested if guard
            // in the other methods.
            if (this.isStateSaved || this.isDestroyed) return@run
            // RegionSettings.isKorea picks the layout. When it is true, the popup has a title and
            // content, left-aligned, and showAction and cancelAction are ignored. When it is
            // false, the popup has a centred title only, a login button, and both optional actions
            // wired.
            if (RegionSettings.isKorea) {
                CommonPopupDialogFragment.Builder()
                    .setTitleContentGravity(Gravity.LEFT)
                    .setTitle(AppContextHolder.context.getString(R.string.login_korea_multiple_device_popup_title))
                    .setContent(AppContextHolder.context.getString(R.string.login_korea_multiple_device_popup_content))
                    .setLeftButtonText(AppContextHolder.context.getString(R.string.common_cancel))
                    .setRightButtonText(AppContextHolder.context.getString(R.string.common_ok))
                    .setLeftButtonAction(closeAction)
                    .setRightButtonAction(okAction)
                    .build().show(this, "anotherDeviceLogin")
            } else {
                CommonPopupDialogFragment.Builder()
                    .setTitleContentGravity(Gravity.CENTER)
                    .setTitle(AppContextHolder.context.getString(R.string.login_another_device_popup))
                    .setLeftButtonText(AppContextHolder.context.getString(R.string.common_cancel))
                    .setRightButtonText(AppContextHolder.context.getString(R.string.common_login))
                    .setLeftButtonAction(closeAction)
                    .setRightButtonAction(okAction)
                    .setCancelAction(cancelAction)
                    .setShowAction(showAction)
                    .build().show(this, "anotherDeviceLogin")
            }
        }
    }

    fun forceLogout(manager: FragmentManager?, okAction: (CommonPopupDialogFragment) -> Unit) {
        manager?.let {
            if (!it.isStateSaved && !it.isDestroyed) {
                // Single-button forced-logout notice. okAction is the only button action, and the
                // dialog is passed to it.
                val builder = CommonPopupDialogFragment.Builder().setLeftButtonGone(true)
                    .setTitleContentGravity(Gravity.CENTER)
                    .setTitle(AppContextHolder.context.getString(R.string.error_code_3000_toast))
                    .setRightButtonText(AppContextHolder.context.getString(R.string.common_ok))
                    .setRightButtonAction(okAction)
                builder.build().show(it, "forceLogout")
            }
        }
    }

    fun evictedLogout(manager: FragmentManager?, okAction: (CommonPopupDialogFragment) -> Unit) {
        manager?.let {
            if (!it.isStateSaved && !it.isDestroyed) {
                // Same single-button structure as forceLogout, with the evicted-access text and
                // its own tag.
                val builder = CommonPopupDialogFragment.Builder().setLeftButtonGone(true)
                    .setTitleContentGravity(Gravity.CENTER)
                    .setTitle(AppContextHolder.context.getString(R.string.login_access_evicted))
                    .setRightButtonText(AppContextHolder.context.getString(R.string.common_ok))
                    .setRightButtonAction(okAction)
                builder.build().show(it, "evictedLogout")
            }
        }
    }

    fun confirmMobileData(manager: FragmentManager?, okAction: (CommonPopupDialogFragment) -> Unit, cancelAction: (() -> Unit)) {
        manager?.run {
            if (this.isStateSaved || this.isDestroyed) return@run
            // Both buttons are wired: Cancel runs cancelAction, and OK forwards the dialog to
            // okAction. The show and cancel hooks are empty lambdas, so cancelling the dialog does
            // not call cancelAction.
            CommonPopupDialogFragment.Builder()
                .setTitleContentGravity(Gravity.CENTER)
                .setTitle(AppContextHolder.context.getString(R.string.contenthome_sidemenu_download_data_popup_title))
                .setContent(AppContextHolder.context.getString(R.string.contenthome_sidemenu_download_data_popup_content))
                .setLeftButtonText(AppContextHolder.context.getString(R.string.common_cancel))
                .setRightButtonText(AppContextHolder.context.getString(R.string.common_ok))
                .setShowAction { }
                .setCancelAction { }
                .setRightButtonAction { okAction.invoke(it) }
                .setLeftButtonAction { cancelAction.invoke() }
                .build().show(this, "confirmMobileData")
        }
    }

    fun confirmAdult(manager: FragmentManager?, okAction: (CommonPopupDialogFragment) -> Unit) {
        manager?.run {
            if (this.isStateSaved || this.isDestroyed) return@run
            // The left button, show and cancel actions are all empty lambdas, so only the OK path
            // reaches the caller, through okAction.
            val builder = CommonPopupDialogFragment.Builder()
                .setTitleContentGravity(Gravity.CENTER)
                .setTitle(AppContextHolder.context.getString(R.string.login_adult_verify_popup))
                .setLeftButtonText(AppContextHolder.context.getString(R.string.common_cancel))
                .setRightButtonText(AppContextHolder.context.getString(R.string.common_ok))
                .setShowAction {  }
                .setCancelAction { }
                .setLeftButtonAction {  }
                .setRightButtonAction(okAction)
            builder.build().show(this, "confirmAdult")
        }
    }

    fun confirmDelete(manager: FragmentManager?, title: String, cancelAction: (() -> Unit)? = null, okAction: ((CommonPopupDialogFragment) -> Unit)) {
        manager?.run {
            if (this.isStateSaved || this.isDestroyed) return@run
            // cancelAction is optional and is invoked null-safely from the left button. okAction
            // always receives the dialog on confirm.
            CommonPopupDialogFragment.Builder()
                .setTitle(title)
                .setTitleContentGravity(Gravity.CENTER)
                .setLeftButtonText(AppContextHolder.context.getString(R.string.common_cancel))
                .setLeftButtonAction { cancelAction?.invoke() }
                .setRightButtonText(AppContextHolder.context.getString(R.string.common_ok))
                .setRightButtonAction(okAction)
                .build()
                .show(this, "confirmDelete")
        }
    }

    fun modifyNicknameConfirm(manager: FragmentManager?, cancelAction: (() -> Unit)? = null, okAction: ((CommonPopupDialogFragment) -> Unit)) {
        manager?.run {
            if (this.isStateSaved || this.isDestroyed) return@run
            // The title, content and confirm label are literal text, while the cancel label comes
            // from resources. The left button invokes the optional cancelAction.
            CommonPopupDialogFragment.Builder()
                .setTitle("昵称修改确认")
                .setContent("修改信息提交后 24 小时内不可重复修改~")
                .setTitleContentGravity(Gravity.CENTER)
                .setLeftButtonText(AppContextHolder.context.getString(R.string.common_cancel))
                .setLeftButtonAction { cancelAction?.invoke() }
                .setRightButtonText("确定修改")
                .setRightButtonAction(okAction)
                .build()
                .show(this, "modifyNicknameConfirm")
        }
    }

    fun checkAppAlarm(manager: FragmentManager?, okAction: ((CommonPopupDialogFragment) -> Unit)) {
        manager?.run {
            if (this.isStateSaved || this.isDestroyed) return@run
            // Two-button confirmation with no left-button action. This is the second user of the
            // "popupCheckAppAlarm" tag.
            CommonPopupDialogFragment.Builder()
                .setTitle(AppContextHolder.context.getString(R.string.library_tab_favorites_episode_popup))
                .setTitleContentGravity(Gravity.CENTER)
                .setLeftButtonText(AppContextHolder.context.getString(R.string.common_cancel))
                .setRightButtonText(AppContextHolder.context.getString(R.string.common_ok))
                .setRightButtonAction(okAction)
                .build()
                .show(this, "popupCheckAppAlarm")
        }
    }

    fun checkDeviceAlarm(manager: FragmentManager?, okAction: ((CommonPopupDialogFragment) -> Unit)) {
        manager?.run {
            if (this.isStateSaved || this.isDestroyed) return@run
            // Same structure as checkAppAlarm, but with the device favorites text and the tag
            // "popupCheckDeviceAlarm".
            CommonPopupDialogFragment.Builder()
                .setTitle(AppContextHolder.context.getString(R.string.library_tab_favorites_device_popup))
                .setTitleContentGravity(Gravity.CENTER)
                .setLeftButtonText(AppContextHolder.context.getString(R.string.common_cancel))
                .setRightButtonText(AppContextHolder.context.getString(R.string.common_ok))
                .setRightButtonAction(okAction)
                .build()
                .show(this, "popupCheckDeviceAlarm")
        }
    }

    fun showRegisterDevicePopup(manager: FragmentManager?, okAction: (CommonPopupDialogFragment) -> Unit, cancelAction: (() -> Unit)) {
        manager?.run {
            if (this.isStateSaved || this.isDestroyed) return@run
            // Cancel runs cancelAction and OK gives the dialog to okAction. The show hook is an
            // empty lambda.
            CommonPopupDialogFragment.Builder()
                .setTitleContentGravity(Gravity.CENTER)
                .setTitle(AppContextHolder.context.getString(R.string.contenthome_sidemenu_register_popup_title))
                .setContent(AppContextHolder.context.getString(R.string.contenthome_sidemenu_register_popup_content))
                .setLeftButtonText(AppContextHolder.context.getString(R.string.common_cancel))
                .setRightButtonText(AppContextHolder.context.getString(R.string.common_ok))
                .setShowAction {  }
                .setLeftButtonAction { cancelAction.invoke() }
                .setRightButtonAction(okAction)
                .build()
                .show(this, "registerDevicePopup")
        }
    }

    fun purchaseCashComplete(manager: FragmentManager?, num: Long, balance: Long, showAction: () -> Unit, okAction: (CommonPopupDialogFragment) -> Unit) {
        manager?.run {
            if (this.isStateSaved || this.isDestroyed) return@run
            // num and balance are each passed through NumberFormatter.formatToThousandCommaString,
            // and the results become the format arguments of the title and content resources.
            // showAction runs from the dialog's show hook, and only the right button remains.
            CommonPopupDialogFragment.Builder()
                .setLeftButtonGone(true)
                .setTitleContentGravity(Gravity.CENTER)
                .setTitle(AppContextHolder.context.getString(R.string.cash_add_success_popup, NumberFormatter.formatToThousandCommaString(num)))
                .setContent(AppContextHolder.context.getString(R.string.cash_add_balance_popup, NumberFormatter.formatToThousandCommaString(balance)))
                .setRightButtonText(AppContextHolder.context.getString(R.string.common_confirm))
                .setShowAction { showAction.invoke() }
                .setRightButtonAction(okAction)
                .build()
                .show(this, "purchaseCashComplete")
        }
    }

    fun purchaseCashFail(manager: FragmentManager?, num: Long, okAction: (CommonPopupDialogFragment) -> Unit) {
        manager?.run {
            if (this.isStateSaved || this.isDestroyed) return@run
            // The formatted num fills the title resource, while the content text has no arguments.
            // okAction is the only button action.
            CommonPopupDialogFragment.Builder()
                .setTitle(AppContextHolder.context.getString(R.string.cash_add_fail_popup, NumberFormatter.formatToThousandCommaString(num)))
                .setContent(AppContextHolder.context.getString(R.string.cash_add_fail_popup_content))
                .setLeftButtonGone(true)
                .setTitleContentGravity(Gravity.CENTER)
                .setRightButtonText(AppContextHolder.context.getString(R.string.common_confirm))
                .setRightButtonAction(okAction)
                .build()
                .show(this, "purchaseCashFail")
        }
    }

    fun cashPossessionLimit(
        manager: FragmentManager?,
        count: Long,
        showAction: () -> Unit,
        okAction: (CommonPopupDialogFragment) -> Unit
    ) {
        manager?.run {
            if (this.isStateSaved || this.isDestroyed) return@run
            // Formatted once, then passed twice, because the content resource takes two format
            // arguments that are both filled with the same value.
            val cash = NumberFormatter.formatToThousandCommaString(count)
            CommonPopupDialogFragment.Builder()
                .setTitle(AppContextHolder.context.getString(R.string.cash_add_payment_limit_exceed_popup))
                .setContent(AppContextHolder.context.getString(R.string.cash_add_payment_limit_exceed_popup_content, cash, cash))
                .setLeftButtonGone(true)
                .setTitleContentGravity(Gravity.CENTER)
                .setRightButtonText(AppContextHolder.context.getString(R.string.common_confirm))
                .setShowAction { showAction.invoke() }
                .setRightButtonAction(okAction)
                .build().show(this, "cashPossessionLimit")
        }
    }

    fun cashMonthlyPayLimit(manager: FragmentManager?, showAction: () -> Unit, okAction: (CommonPopupDialogFragment) -> Unit) {
        manager?.run {
            if (this.isStateSaved || this.isDestroyed) return@run
            // Single-button notice whose texts have no arguments. showAction runs when the dialog
            // is shown, and okAction runs on confirm.
            CommonPopupDialogFragment.Builder()
                .setTitle(AppContextHolder.context.getString(R.string.cash_add_payment_limit_popup_title))
                .setContent(AppContextHolder.context.getString(R.string.cash_add_payment_limit_popup_content))
                .setLeftButtonGone(true)
                .setTitleContentGravity(Gravity.CENTER)
                .setRightButtonText(AppContextHolder.context.getString(R.string.common_confirm))
                .setShowAction { showAction.invoke() }
                .setRightButtonAction(okAction)
                .build().show(this, "cashMonthlyPayLimit")
        }
    }

    fun showIpBlockedPopup(manager: FragmentManager?, okAction: () -> Unit, dismissAction: (() -> Unit)? = null) {
        manager?.run {
            if (!this.isStateSaved && !this.isDestroyed) {
                // okAction and the nullable dismissAction are wrapped in ActionDispatcher and
                // PopupDismissAction objects rather than lambdas. This differs from the lambda
                // style of the other methods.
                CommonPopupDialogFragment.Builder()
                    .setTitle(AppContextHolder.context.getString(R.string.ip_blocked))
                    .setTitleContentGravity(Gravity.CENTER)
                    .setLeftButtonGone(true)
                    .setRightButtonText(AppContextHolder.context.getString(R.string.i_known))
                    .setRightButtonAction(ActionDispatcher(okAction))
                    .setDismissAction(PopupDismissAction(dismissAction))
                    .build().show(this, "ipBlock")
            }
        }
    }

    fun noSpacePopup(manager: FragmentManager?, okAction: (CommonPopupDialogFragment) -> Unit) {
        manager?.run {
            if (this.isStateSaved || this.isDestroyed) return@run
            // Single-button storage-full notice. The show and cancel hooks are empty, so okAction
            // is the only caller callback.
            CommonPopupDialogFragment.Builder()
                .setTitle(AppContextHolder.context.getString(R.string.contenthome_storage_full_popup_title))
                .setContent(AppContextHolder.context.getString(R.string.contenthome_storage_full_popup_content))
                .setLeftButtonGone(true)
                .setTitleContentGravity(Gravity.CENTER)
                .setRightButtonText(AppContextHolder.context.getString(R.string.common_ok))
                .setShowAction {  }
                .setCancelAction {  }
                .setRightButtonAction(okAction)
                .build().show(this, "noSpacePopup")
        }
    }

    override fun showCropPopup(manager: FragmentManager?, resultCallback: ResultCallback?) {

        // Implements CropPopupHost. The texts are literals, and the left button has no action.
        // resultCallback may be null and is handed to ResultCallbackNotifier, which becomes the
        // right button's action.
        manager?.run {
            if (this.isStateSaved || this.isDestroyed) return@run
            CommonPopupDialogFragment.Builder()
                .setTitle("头像审核过程中不可重复修改")
                .setTitleContentGravity(Gravity.CENTER)
                .setLeftButtonText("取消")
                .setRightButtonText("确认修改")
                .setRightButtonAction(ResultCallbackNotifier(resultCallback)).build()
                .show(this, "showCropPopup")
        }
    }
}
