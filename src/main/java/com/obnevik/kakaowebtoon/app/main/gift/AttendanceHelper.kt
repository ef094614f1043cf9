/*
 * Runs the daily sign-in flow on the gift page. Taps on sign-in items become login checks, dialogs
 * and ViewModel intents. The view states the host passes to handleAttendance become toasts,
 * further dialogs, item refreshes and analytics events. The helper only sends intents to the
 * ViewModel, so it sees results only through handleAttendance. A reward-video path loads an ad,
 * shows it once loaded, and on a server-verified reward repeats the claim intent with the ad's
 * transaction id attached. Mutable fields link these steps across callbacks, and the loaded ad is
 * released when it is replaced or the fragment is destroyed.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftNewSignInViewHolder
import com.obnevik.kakaowebtoon.app.popup.AttendanceAwardDialog
import com.obnevik.kakaowebtoon.app.popup.AttendanceLotteryDialog
import com.obnevik.kakaowebtoon.app.popup.AttendanceSureDialog
import com.obnevik.kakaowebtoon.app.popup.AttendanceWishingDialog
import com.obnevik.kakaowebtoon.app.splash.getGDTAdShotOption
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.bi.AdParams
import com.obnevik.kakaowebtoon.framework.bi.AdSlot2
import com.obnevik.kakaowebtoon.framework.bi.AdTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.TrackablePage
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.main.MainEntryPoint
import com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceResultViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewState
import com.pelnenor.ads.AdsConfig
import com.pelnenor.ads.AdsHelper
import com.pelnenor.ads.AdsLogger
import app.event2.MainTabEvent
import app.event2.RxBus
import app.extensions.getSupportFragmentManager
import app.gift.event.GiftEvent
import org.json.JSONObject

/**
 * 签到奖励 Helper。
 *
 * 负责签到弹窗、抽奖确认、广告奖励等流程。
 *
 * @param fragment                      签到入口所在的 Fragment
 * @param vm                            签到流程使用的 MainGiftViewModel
 * @param attendanceInteractionListener 与宿主交互的回调
 */
class AttendanceHelper(
    private val fragment: Fragment,
    private val vm: MainGiftViewModel,
    private val attendanceInteractionListener: GiftActionCallback,
) {
    // ---- 广告 ----

    private var rewardVideoAd: TTRewardVideoAd? = null

    // ---- 状态 ----

    private var pendingRewardParams: RewardVideoAdParams? = null
    /**
     * Set to true in onRewardArrived and read, then reset, in onAdClose. A failure toast therefore
     * appears when an ad closes without any reward arrival during that showing.
     */
    private var rewardVerified = false
    /**
     * Set whenever the wishing or lottery dialog opens. It is read later, at click or result time,
     * by button tracking and by non-last-day result tracking. Callbacks read the field rather than
     * a captured value, so the most recently opened dialog decides the module that gets reported.
     */
    private var currentSignType: BiModule? = null

    /**
     * Registers the observer during construction. The observer only touches rewardVideoAd, which
     * is declared above this block and so is already initialized when it runs.
     */
    init {
        // 生命周期管理：Fragment 销毁时自动释放广告
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            // Only ON_DESTROY matters here; every other lifecycle event is ignored.
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Releases the ad's mediation resources so no loaded ad outlives the fragment.
                    destroyRewardAd()
                }
            }
        })
    }

    // ===================================================================
    //  公开 API
    // ===================================================================

    /** 对外暴露的签到点击监听器 */
    val onAttendanceClickHolder: GiftRvAdapter.AttendanceClickListener
        get() = attendanceClickHolder

    // ===================================================================
    //  签到点击事件
    // ===================================================================

    private val attendanceClickHolder = object : GiftRvAdapter.AttendanceClickListener {
        // Routes a tap by the item's signStatus. Any status not listed below does nothing.
        override fun onAttendanceClick(parentPosition: Int, position: Int, data: AttendanceViewData.AttendanceSignInViewData) {
            when (data.signStatus) {
                // Only TO_ACCEPT_TASK and TO_EXTRACT_BASIC check login before anything else. The
                // prize and task paths below open a dialog or navigate without a login check.
                AttendanceViewData.SignStatus.TO_ACCEPT_TASK -> {
                    requireLogin {
                        // Opens the choice between the default mission and the reward mission. The
                        // choice is then sent as a claim intent.
                        showWishingDialog(parentPosition, position, data)
                    }
                }
                AttendanceViewData.SignStatus.TO_EXTRACT_BASIC -> {
                    requireLogin {
                        // Asks the ViewModel to draw the reward base. A successful draw comes back
                        // to handleAttendance as UI_ATTENDANCE_BASIC_OK, and that branch opens the
                        // lottery dialog.
                        vm.sendIntent(GiftEvent.LotteryAttendance(data, parentPosition, position))
                    }
                }
                AttendanceViewData.SignStatus.TO_ACCEPT_PRIZE -> {
                    // When day equals 7, the claim is sent at once and no lottery dialog is shown.
                    if (data.day == 7) {
                        sendExtractIntent(parentPosition, position, data)
                    } else {
                        // isDirectDraw is true here, so the dialog is tracked as
                        // CLAIM_DAILY_REWARD and its confirm button claims directly.
                        showLotteryDialog(parentPosition, position, data, true)
                    }
                }
                AttendanceViewData.SignStatus.TO_COMPLETE_TASK -> {
                    // Leaves for My page so the user can finish the task; no request is made.
                    dismissAndGoToMyPage()
                }
                else -> {}
            }
        }
    }

    /**
     * 检查登录状态，未登录则弹出登录弹窗，已登录则执行 [action]。
     */
    private fun requireLogin(action: () -> Unit) {
        // When logged out, the action is dropped rather than queued, so the user has to tap again
        // after logging in.
        if (!LoginManager.getInstance().isLogin) {
            LoginPopupDialogFragment.show(fragment.getSupportFragmentManager())
        } else {
            // Runs synchronously on the caller's thread.
            action()
        }
    }

    /**
     * 通过 ViewModel 发送签到领取请求。
     */
    private fun sendExtractIntent(
        parentPosition: Int,
        position: Int,
        data: AttendanceViewData.AttendanceSignInViewData,
    ) {
        requireLogin {
            // Sends data together with whatever mission or transId was set on it beforehand. The
            // wishing dialog and the reward-ad path both mutate data before calling this.
            vm.sendIntent(GiftEvent.ToAttendanceNextStatus(data, parentPosition, position))
        }
    }
    /**
     * Only CODE_VIEWER acts here, by leaving for My page.
     */
    private fun showWeeklySignAward(rewardAmount: Int, comTaskPeople: Int) {
        // Weekly success has no mission, so the task name is tracked as null.
        trackSignModView(BiModule.SUCCESSFUL_WEEKLY_SIGN_IN, null)
        FragmentUtils.showDialogFragment(
            dialog = AttendanceAwardDialog.newInstance(
                AttendanceAwardDialog.Params(rewardAmount, comTaskPeople),
                listener = { type ->
                    if (type == AttendanceAwardDialog.CODE_VIEWER) {
                        // Every other code from the award dialog only closes it.
                        dismissAndGoToMyPage()
                    }
                }
            ),
            fragment = fragment,
            tag = "AttendanceAwardDialog"
        )
    }

    /**
     * 显示签到心愿弹窗。
     */
    private fun showWishingDialog(
        parentPosition: Int,
        position: Int,
        data: AttendanceViewData.AttendanceSignInViewData,
    ) {
        // A missing candidate list silently skips the dialog.
        val list = data.candidateMissionList ?: return
        // At least two candidates are needed. With a single candidate nothing opens; with three,
        // only the first two are offered.
        if (list.size < 2) return
        // Index 0 is the default option and index 1 is the reward option. The blue and red buttons
        // below map to them in that order.
        val defaultMission = list[0]
        val rewardMission = list[1]
        // Stored before tracking so that later button clicks report the same module.
        currentSignType = BiModule.CHOOSE_TOMORROW_REWARD
        // Tracked without a mission name, because no mission has been chosen yet.
        trackSignModView(currentSignType)
        // The labels are built from the candidates: with readCount 3, the reward button reads
        // "观看3话".
        FragmentUtils.showDialogFragment(
            dialog = AttendanceWishingDialog.newInstance(
                AttendanceWishingDialog.Params(
                    defaultMission.rewardMultiple,
                    "签到",
                    rewardMission.rewardMultiple,
                    "观看${rewardMission.readCount}话"
                ),
                resultCallback = { type ->
                    when (type) {
                        // The blue button picks the default mission.
                        AttendanceWishingDialog.CODE_BLUE -> {
                            // Mutates the shared item data, so the intent and any later lottery
                            // dialog read the chosen mission from data.mission.
                            data.mission = defaultMission
                            sendExtractIntent(parentPosition, position, data)
                            trackSignButtonClick(currentSignType, defaultMission.taskName, ButtonType.CHOOSE_CONFIRM)
                        }
                        // The red button picks the reward mission.
                        AttendanceWishingDialog.CODE_RED -> {
                            data.mission = rewardMission
                            sendExtractIntent(parentPosition, position, data)
                            trackSignButtonClick(currentSignType, rewardMission.taskName, ButtonType.CHOOSE_CONFIRM)
                        }
                        else -> {}
                    }
                }
            ),
            fragment = fragment,
            tag = "AttendanceWishingDialog"
        )
    }

    /**
     * 显示签到确认弹窗。
     */
    private fun showSureDialog(msg: String) {
        // msg is the reward multiple as text, from the UI_ATTENDANCE_MUL_OK branch of
        // handleAttendance.
        FragmentUtils.showDialogFragment(
            dialog = AttendanceSureDialog.newInstance(msg),
            fragment = fragment,
            tag = "AttendanceSureDialog"
        )
    }

    /**
     * 显示签到抽奖弹窗。
     */
    private fun showLotteryDialog(
        parentPosition: Int,
        position: Int,
        data: AttendanceViewData.AttendanceSignInViewData,
        isDirectDraw: Boolean,
    ) {
        // Without a mission there is nothing to show, because both the multiplier and the task
        // text come from it.
        val mission = data.mission ?: return
        // The direct path (claim-ready items) and the drawn path (after UI_ATTENDANCE_BASIC_OK)
        // are tracked as different modules.
        currentSignType = if (isDirectDraw) BiModule.CLAIM_DAILY_REWARD else BiModule.DRAW_DAILY_REWARD
        // Tracking reads data.mission again, which here is the same mission that was checked
        // above.
        trackSignModView(currentSignType, data.mission?.taskName)
        // rewardCash, cashMul and cashBasic come straight from the item and its mission. The
        // dialog receives them as they are.
        FragmentUtils.showDialogFragment(
            dialog = AttendanceLotteryDialog.newInstance(
                AttendanceLotteryDialog.Params(
                    rewardCash = data.rewardAmount,
                    cashMul = mission.rewardMultiple,
                    cashBasic = data.rewardBase,
                    taskText = "${mission.readCount}话",
                    isDefaultTask = mission.isDefaultTask,
                    isDirectDraw = isDirectDraw
                )
            ) { type ->
                when (type) {
                    // 按钮 1 —— 确认 / 去阅读
                    AttendanceLotteryDialog.CODE_REWARD -> {
                        // A direct draw always claims, whatever kind of task it is.
                        if (isDirectDraw) {
                            sendExtractIntent(parentPosition, position, data)
                            trackSignButtonClick(currentSignType, data.mission?.taskName, ButtonType.CLAIM_NOW)
                        } else {
                            // In the drawn path, only a default task can be claimed now.
                            if (mission.isDefaultTask) {
                                sendExtractIntent(parentPosition, position, data)
                                trackSignButtonClick(currentSignType, data.mission?.taskName, ButtonType.CLAIM_NOW)
                            } else {
                                // A non-default task still needs reading, so the user is sent to
                                // My page instead of claiming.
                                dismissAndGoToMyPage()
                                trackSignButtonClick(currentSignType, data.mission?.taskName, ButtonType.GO_TO_READ)
                            }
                        }
                    }
                    // 按钮 2 —— 刷新签到状态
                    AttendanceLotteryDialog.CODE_LOTTERY -> {
                        // Builds a status-OK view state locally and feeds it back through
                        // handleAttendance, which refreshes the item at these positions without a
                        // ViewModel request. Whether it refreshes or shows a toast depends on
                        // isSuccessful() for a result whose status is 1.
                        handleAttendance(
                            MainGiftViewState(
                                uiState = MainGiftViewState.MainGiftUiState.UI_ATTENDANCE_STATUS_OK,
                                attendanceResult = AttendanceResultViewData(
                                    status = 1,
                                    parentPosition = parentPosition,
                                    position = position,
                                )
                            )
                        )
                    }
                    // 按钮 3 —— 观看广告翻倍
                    AttendanceLotteryDialog.CODE_REWARD_VIDEO -> {
                        // Does not claim yet. The claim is sent from onRewardArrived once a
                        // verified reward arrives, using these params.
                        loadRewardAd(
                            RewardVideoAdParams(
                                parentPosition = parentPosition,
                                position = position,
                                data = data
                            )
                        )
                        // Tracked when the load starts, before it is known whether an ad will
                        // load.
                        trackSignButtonClick(currentSignType, data.mission?.taskName, ButtonType.WATCH_VIDEO)
                    }
                }
            },
            fragment = fragment,
            tag = "AttendanceLotteryDialog",
        )
    }

    /**
     * Every toast in this helper goes through the host callback, including null messages from
     * failed results.
     */
    private fun showToast(msg: String?) {
        attendanceInteractionListener.showToast(msg)
    }

    /**
     * 关闭弹窗并跳转到我的页面。
     */
    private fun dismissAndGoToMyPage() {
        (fragment as? DialogFragment)?.dismiss()
        // Switches the main tab via the event bus. This runs even when the fragment is not a
        // dialog and nothing was dismissed.
        RxBus.post(MainTabEvent(mainType = MainEntryPoint.MY_PAGE))
    }

    /**
     * 签到按钮点击埋点。
     */
    private fun trackSignButtonClick(signType: BiModule?, missionName: String?, buttonType: ButtonType) {
        // Page fields come from the fragment when it implements TrackablePage; otherwise they are
        // null. A null signType leaves the module fields null.
        BiTracker.track(
            EventType.TYPE_SIGN_BUTTON_CLICK,
            BiParams.obtain {
                it.pageId = getPageId()
                it.pageName = getPageName()
                it.modId = signType?.id
                it.modName = signType?.text
                it.taskName = missionName
                it.buttonId = buttonType.id
                it.buttonName = buttonType.text
            }
        )
    }

    /**
     * 签到弹窗曝光埋点。
     */
    private fun trackSignModView(signType: BiModule?, missionName: String? = null) {
        // Exposure event for a dialog. It takes the same module as the click tracking, so both can
        // be matched by modId.
        BiTracker.track(
            EventType.TYPE_SIGN_MOD_VIEW,
            BiParams.obtain {
                it.pageId = getPageId()
                it.pageName = getPageName()
                it.modId = signType?.id
                it.modName = signType?.text
                it.taskName = missionName
            }
        )
    }

    /**
     * 签到结果埋点。
     */
    private fun trackSignResult(
        signType: BiModule?,
        missionName: String?,
        totalReward: Int?,
        baseReward: Int?,
        multiple: Int?,
        signDay: Int?,
        isAdBonus: Boolean,
    ) {
        // Every field except the page ones can be null. For example, weekly success passes null
        // for the base and the multiple.
        BiTracker.track(
            EventType.TYPE_SIGN_RESULT,
            BiParams.obtain {
                it.pageId = getPageId()
                it.pageName = getPageName()
                it.modId = signType?.id
                it.modName = signType?.text
                it.taskName = missionName
                it.awardValue = totalReward
                it.awardBaseValue = baseReward
                it.awardMutiplier = multiple
                it.signInDays = signDay
                // Only a reward-ad claim is marked as "ad"; otherwise the bonus-way field is null.
                it.signBonusWay = if (isAdBonus) "ad" else null
            }
        )
    }

    // ===================================================================
    //  签到结果处理
    // ===================================================================

    private fun handleSignResult(attendanceViewData: AttendanceResultViewData?) {
        // A null result is ignored.
        attendanceViewData ?: return
        // A failure shows the server message. A success refreshes the item at position inside the
        // sign-in holder found by parentPosition, if that holder exists.
        if (attendanceViewData.isSuccessful().not()) {
            showToast(attendanceViewData.msg)
        } else {
            // The holder lookup can return null, for example when the sign-in row is not bound,
            // and the update is then skipped.
            val holder = attendanceInteractionListener.getGiftNewSignInViewHolder(attendanceViewData.parentPosition)
            holder?.upAttendanceItem(attendanceViewData.position)
        }
    }

    /**
     * 处理签到状态变更并更新对应的签到 item。
     */
    fun handleAttendance(viewState: MainGiftViewState) {
        // A state without an attendance result is ignored entirely, whatever its uiState is.
        val attendanceResult = viewState.attendanceResult ?: return
        when (viewState.uiState) {
            // Shows the failure message or refreshes the item. The lottery dialog's CODE_LOTTERY
            // button also routes through here.
            MainGiftViewState.MainGiftUiState.UI_ATTENDANCE_STATUS_OK -> {
                if (attendanceResult.isSuccessful().not()) {
                    showToast(attendanceResult.msg)
                } else {
                    val holder = attendanceInteractionListener.getGiftNewSignInViewHolder(attendanceResult.parentPosition)
                    holder?.upAttendanceItem(attendanceResult.position)
                }
            }
            // Result of a claim intent, from the plain, wishing or reward-ad paths.
            MainGiftViewState.MainGiftUiState.UI_ATTENDANCE_ACCEPT_OK -> {
                if (attendanceResult.isSuccessful()) {
                    // The last day shows the weekly award dialog. Any other day shows a toast:
                    // with rewardAmount 20, it reads "小主 20 DO币已到账".
                    if (attendanceResult.isLastDay) {
                        showWeeklySignAward(attendanceResult.rewardAmount, attendanceResult.comTaskPeople)
                    } else {
                        showToast("小主 ${attendanceResult.rewardAmount} DO币已到账")
                    }
                    // 更新列表中对应的签到天 item，标记领取状态和奖励金额
                    val holder = attendanceInteractionListener.getGiftNewSignInViewHolder(attendanceResult.parentPosition)
                    // Passes the reward amount too, so the item can show what was claimed.
                    holder?.upAttendanceItem(attendanceResult.position, attendanceResult.rewardAmount)
                    // Result tracking uses curData, while the toast and the refresh above use
                    // attendanceResult; a null curData skips tracking only.
                    val curData = attendanceResult.curData
                    if (curData != null) {
                        // The last day is tracked as weekly success, with no mission, base or
                        // multiple, and it is never counted as an ad bonus.
                        if (curData.isLastDay) {
                            trackSignResult(
                                BiModule.SUCCESSFUL_WEEKLY_SIGN_IN, null,
                                curData.rewardAmount, null, null, curData.day,
                                isAdBonus = false
                            )
                        } else {
                            // Uses currentSignType from the most recently opened dialog. The ad
                            // flag comes from the result, so claims made after a reward video are
                            // tagged.
                            trackSignResult(
                                currentSignType, curData.mission?.taskName,
                                curData.rewardAmount, curData.rewardBase,
                                curData.mission?.rewardMultiple, curData.day,
                                isAdBonus = attendanceResult.isRewardAd
                            )
                        }
                    }
                } else {
                    // Falls back to a fixed message when the server gives none.
                    showToast(attendanceResult.msg ?: "领取奖励失败，请稍后重试!")
                }
            }
            // The base draw succeeded. Its item data is needed to open the lottery dialog.
            MainGiftViewState.MainGiftUiState.UI_ATTENDANCE_BASIC_OK -> {
                val curData = attendanceResult.curData
                if (curData != null) {
                    // isDirectDraw is false, so the dialog is tracked as DRAW_DAILY_REWARD and a
                    // non-default task leads to reading instead of claiming.
                    showLotteryDialog(attendanceResult.parentPosition, attendanceResult.position, curData, false)
                } else {
                    showToast("抽取奖励基数失败，请稍后重试!")
                }
            }
            // Failures fall back to fixed messages when msg is null.
            MainGiftViewState.MainGiftUiState.UI_ATTENDANCE_BASIC_FAIL -> {
                showToast(attendanceResult.msg ?: "抽取奖励基数失败，请稍后重试!")
            }
            MainGiftViewState.MainGiftUiState.UI_ATTENDANCE_MUL_FAIL -> {
                showToast(attendanceResult.msg ?: "领取任务失败,请稍后重试")
            }
            // A multiple was accepted.
            MainGiftViewState.MainGiftUiState.UI_ATTENDANCE_MUL_OK -> {
                // A missing multiple shows as 1 in the confirmation dialog.
                val num = viewState.attendanceResult?.rewardMultiple ?: 1
                // The confirmation dialog shows the multiple as text.
                showSureDialog(num.toString())
                // Also refreshes the item, or shows the message if the result reports failure.
                handleSignResult(viewState.attendanceResult)
            }
            else -> {}
        }
    }

    /**
     * 签到模块曝光埋点。
     */
    fun trackSignView() {
        // Public so the host can report when the sign-in module is exposed. The module is always
        // SIGN_IN, with no mission or button.
        BiTracker.track(
            EventType.TYPE_SIGN_VIEW,
            BiParams.obtain {
                it.pageId = getPageId()
                it.pageName = getPageName()
                val module = BiModule.SIGN_IN
                it.modId = module.id
                it.modName = module.text
            }
        )
    }

    // ===================================================================
    //  广告
    // ===================================================================

    private fun destroyRewardAd() {
        // Safe-call chain: with no ad, or no mediation manager, nothing is destroyed, but the
        // reference is still cleared.
        rewardVideoAd?.mediationManager?.destroy()
        rewardVideoAd = null
    }

    /**
     * Null unless the fragment implements TrackablePage. The same applies to the page name below.
     */
    private fun getPageId(): String? {
        return (fragment as? TrackablePage)?.trackPageId
    }

    private fun getPageName(): String? {
        return (fragment as? TrackablePage)?.trackPageName
    }

    /**
     * 加载激励视频广告。
     */
    private fun loadRewardAd(params: RewardVideoAdParams) {
        // Stored so that onRewardArrived knows which item to claim for. Each new load overwrites
        // the previous params.
        pendingRewardParams = params
        // Extra data is passed to the mediation slot as a JSON string.
        val ext = JSONObject()
        ext.put("clientType", "AA")
        val gdtAdShotOption = getGDTAdShotOption()
        // The slot uses the configured reward code id and the logged-in user id, plus the
        // mediation extras built above.
        val adSlot = AdSlot.Builder()
            .setCodeId(AdsConfig.GMRewardId)
            .setOrientation(1)
            .setUserID(LoginManager.getInstance().userId)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("gromoreExtra", ext.toString())
                    .setExtraObject("KEY_GDT_AD_SHOT_OPTION", gdtAdShotOption)
                    .build()
            )
            .build()
        // The load result arrives asynchronously at rewardVideoAdListener, which shows the ad.
        TTAdSdk.getAdManager().createAdNative(fragment.context).loadRewardVideoAd(adSlot, rewardVideoAdListener)
    }

    /**
     * With the default null data, a reward arrival for these params sends no claim.
     */
    data class RewardVideoAdParams(
        val parentPosition: Int = 0,
        val position: Int = 0,
        val data: AttendanceViewData.AttendanceSignInViewData? = null,
    )

    /**
     * Handles the load outcome: an error toasts and tracks a failed request, and a successful load
     * shows the ad at once.
     */
    private val rewardVideoAdListener = object : TTAdNative.RewardVideoAdListener {
        /**
         * Tracks the failure with the reason formatted as "code:message".
         */
        override fun onError(code: Int, message: String?) {
            AdsLogger.d("tg_ad_mob\$AdsLog", "rewardAdListener onError:: code:$code, msg:$message")
            showToast("广告正在加载中，请稍后")
            val slot = AdSlot2.REWARD_ATTENDANCE
            AdTracker.trackAdRequest(
                getPageId(), getPageName(), false,
                AdParams(adModCode = slot.id, adModName = slot.text),
                "$code:$message"
            )
        }

        /**
         * Tracking of the request as successful is deferred to onAdShow.
         */
        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            AdsLogger.d("tg_ad_mob\$AdsLog", "rewardAdListener onRewardVideoAdLoad")
            // Releases a previous ad before replacing it. The check skips the release when the SDK
            // hands back the same instance, because destroying it would break the ad about to be
            // shown.
            if (rewardVideoAd !== ad) destroyRewardAd()
            rewardVideoAd = ad
            // A null ad is stored but nothing is shown.
            rewardVideoAd?.let { ad ->
                ad.setRewardAdInteractionListener(rewardInteractionListener)
                // The interaction listener is set before showing, so no show or reward callback is
                // missed.
                ad.showRewardVideoAd(fragment.activity)
            }
        }

        /**
         * Caching callbacks only log; the ad is already shown on load.
         */
        override fun onRewardVideoCached() {
            AdsLogger.d("tg_ad_mob\$AdsLog", "rewardAdListener onRewardVideoCached1")
        }

        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            AdsLogger.d("tg_ad_mob\$AdsLog", "rewardAdListener onRewardVideoCached2")
        }
    }

    /**
     * Tracks ad show and clicks, and turns a verified reward arrival into the claim intent.
     */
    private val rewardInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
        // Runs on every close, including after a reward. It uses and then resets rewardVerified,
        // so the next ad starts unverified.
        override fun onAdClose() {
            AdsLogger.d("tg_ad_mob\$AdsLog", "rewardAdInteractionListener onAdClose")
            if (!rewardVerified) showToast("领取翻倍奖励失败")
            rewardVerified = false
            // Network info is derived from the ad's display eCPM data and may be null, which
            // leaves the network fields empty.
            val adnInfo = AdsHelper.getAdnInfo(rewardVideoAd?.mediationManager?.showEcpm)
            val slot = AdSlot2.REWARD_ATTENDANCE
            AdTracker.trackAdClick(
                getPageId(), getPageName(),
                adParams = AdParams(adnInfo?.adnId, slot.id, slot.text, adnInfo?.adnName),
                buttonType = ButtonType.CLOSE
            )
        }

        // Reports the request as successful only once the ad is actually shown, and logs the show
        // with the same params.
        override fun onAdShow() {
            AdsLogger.d("tg_ad_mob\$AdsLog", "rewardAdInteractionListener onAdShow")
            val adnInfo = AdsHelper.getAdnInfo(rewardVideoAd?.mediationManager?.showEcpm)
            val slot = AdSlot2.REWARD_ATTENDANCE
            AdTracker.trackAdRequest(
                getPageId(), getPageName(), true,
                AdParams(adnInfo?.adnId, slot.id, slot.text, adnInfo?.adnName)
            )
            AdTracker.trackAdShow(
                getPageId(), getPageName(),
                adParams = AdParams(adnInfo?.adnId, slot.id, slot.text, adnInfo?.adnName)
            )
        }

        // A click on the ad's bar is tracked as a jump.
        override fun onAdVideoBarClick() {
            AdsLogger.d("tg_ad_mob\$AdsLog", "rewardAdInteractionListener onAdVideoBarClick")
            val adnInfo = AdsHelper.getAdnInfo(rewardVideoAd?.mediationManager?.showEcpm)
            val slot = AdSlot2.REWARD_ATTENDANCE
            AdTracker.trackAdClick(
                getPageId(), getPageName(),
                adParams = AdParams(adnInfo?.adnId, slot.id, slot.text, adnInfo?.adnName),
                buttonType = ButtonType.JUMPING
            )
        }

        // Any arrival counts as verified for the close toast, even when isRewardValid is false.
        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
            AdsLogger.d(
                "tg_ad_mob\$AdsLog",
                "rewardAdInteractionListener onRewardArrived::isRewardValid:$isRewardValid, " +
                        "rewardType:$rewardType, extraInfo:$extraInfo "
            )
            rewardVerified = true
            // The claim is sent only when extraInfo carries the server-side verification flag.
            // Otherwise the user is told the reward is still being computed and nothing is
            // claimed.
            if (extraInfo.getBoolean("isGroMoreServerSideVerify")) {
                val transId = extraInfo.getString("transId")
                pendingRewardParams?.let { params ->
                    params.data?.let {
                        // Attaches the ad's transaction id to the pending item, then repeats the
                        // claim intent. Its result comes back as UI_ATTENDANCE_ACCEPT_OK.
                        it.transId = transId
                        sendExtractIntent(params.parentPosition, params.position, it)
                    }
                }
                // The motivate event is tracked only on the verified path.
                val adnInfo = AdsHelper.getAdnInfo(rewardVideoAd?.mediationManager?.showEcpm)
                val slot = AdSlot2.REWARD_ATTENDANCE
                AdTracker.trackAdMotivate(
                    getPageId(), getPageName(),
                    AdParams(adnInfo?.adnId, slot.id, slot.text, adnInfo?.adnName)
                )
            } else {
                showToast("奖励正在计算中，请稍后")
            }
        }

        // Only logs; the claim is driven by onRewardArrived instead.
        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String?,
            code: Int,
            msg: String?,
        ) {
            AdsLogger.d(
                "tg_ad_mob\$AdsLog",
                "rewardAdInteractionListener onRewardVerify::rewardVerify:$rewardVerify, " +
                        "rewardAmount:$rewardAmount, rewardName:$rewardName, code:$code, msg:$msg"
            )
        }

        // Skip, completion and video-error callbacks only log. The close toast depends solely on
        // whether a reward arrived.
        override fun onSkippedVideo() {
            AdsLogger.d("tg_ad_mob\$AdsLog", "rewardAdInteractionListener onSkippedVideo")
        }

        override fun onVideoComplete() {
            AdsLogger.d("tg_ad_mob\$AdsLog", "rewardAdInteractionListener onVideoComplete")
        }

        override fun onVideoError() {
            AdsLogger.d("tg_ad_mob\$AdsLog", "rewardAdInteractionListener onVideoError")
        }
    }
}
