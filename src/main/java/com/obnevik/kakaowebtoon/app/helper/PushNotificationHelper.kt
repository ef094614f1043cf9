/*
 * Decides whether to show a popup asking the user to turn on system notifications, and keeps the
 * server's copy of the notification permission in sync. All of its state lives in CommonPref:
 * pushLastTime sets a limit of one prompt per day, the per-type times set a limit of one prompt
 * per type per week, and pushLastState stores the last known permission. showPush checks
 * shouldShowPush and records the times through recordPushShown only when the popup is dismissed.
 * checkSysNotification reports permission changes and clears the per-type times so the weekly
 * limits start again.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.NotificationPreferenceViewModel
import com.tencent.podoteng.R
import app.util.DeviceInfo
import app.util.TimeUtils

/**
 * 系统通知帮助类
 */
object PushNotificationHelper {

    /**
     * Looked up from ServiceLocator on first access, so ServiceLocator must be ready before any
     * method here runs.
     */
    private val commonPref by lazy { ServiceLocator.getObj(CommonPref::class.java) }

    enum class PushType {
        /**
         * 活动
         */
        EVENT,

        /**
         * 订阅
         */
        SUBSCRIBE,

        /**
         * 评论
         */
        COMMENT
    }

    /**
     * Checks run in order and stop at the first false: null context, notifications already on,
     * then a prompt already shown on the same calendar day. Only after that does the per-type
     * weekly rule apply.
     */
    private fun shouldShowPush(context: Context?, type: PushType): Boolean {
        // 1. 前置条件检查：Context有效性、系统通知权限、当日是否已提示
        val sharedPed =
            if (context == null) {
                false // 上下文为空，直接返回false
            } else if (DeviceInfo.isDeviceNotificationOn(context)) {
                false // 系统已开启通知权限，无需提示开启
            } else if (TimeUtils.isSameDay(commonPref.pushLastTime, System.currentTimeMillis())) {
                false // 当日已提示过，不重复提示
            } else true

        if (!sharedPed) return false

        val pushTime = when (type) {
            PushType.EVENT -> commonPref.pushEventTime
            PushType.SUBSCRIBE -> commonPref.pushSubscribeTime
            PushType.COMMENT -> commonPref.pushCommentTime
        }

        // 2. 一周内同类型提示检查，满足以下任一条件则允许提示：
        // 1. 从未提示过该类型
        // 2. 距离上次提示已超过一周（604800000 毫秒）
        if (pushTime <= 0L) return true
        // A time greater than zero blocks the prompt while TimeUtils.isIntervalRange2 reports it
        // is within the 604800000 ms window of now.
        return !TimeUtils.isIntervalRange2(pushTime, System.currentTimeMillis(), 604800000L)
    }

    /**
     * Zero counts as never shown in shouldShowPush, so after a reset every type can be prompted
     * again, still subject to the daily and permission checks.
     */
    private fun resetPushTimes() {
        commonPref.pushEventTime = 0
        commonPref.pushSubscribeTime = 0
        commonPref.pushCommentTime = 0
    }

    /**
     * 记录 push 提示时间
     */
    internal fun recordPushShown(type: PushType) {
        // 1. Record last shown time
        val currentTime = System.currentTimeMillis()

        // Updates the shared daily stamp as well as the per-type one, so one prompt of any type
        // blocks every type for the rest of that day.
        commonPref.pushLastTime = currentTime

        // 2. Record shown time of this type
        when (type) {
            PushType.EVENT -> commonPref.pushEventTime = currentTime
            PushType.SUBSCRIBE -> commonPref.pushSubscribeTime = currentTime
            PushType.COMMENT -> commonPref.pushCommentTime = currentTime
        }
    }

    /**
     * 同步系统通知权限
     */
    private fun syncSystemNotification(on: Boolean) {
        // Only logged-in users are reported. For guests the status is never sent, but
        // pushLastState is still updated by the caller.
        if (LoginManager.instance.isLogin()) {
            ServiceLocator.getObj(NotificationPreferenceViewModel::class.java).upSystemNotificationStatus(on)
        }
    }

    fun checkSysNotification(context: Context?) {
        if (context == null) return

        //最新状态
        val newState = if (DeviceInfo.isDeviceNotificationOn(context)) 1 else 0

        // -1 is taken to mean that no state has been stored yet. Any other value holds the state
        // in its lowest bit, inverted.
        val storeFileld = commonPref.pushLastState
        if (storeFileld == -1) {
            //初始状态设置,需要通知一次服务端
            commonPref.pushLastState = newState xor 1

            syncSystemNotification(newState == 1)
            return
        }

        // Decodes the inverted bit: a stored 0 gives 1 (on), and a stored 1 gives 0 (off). For
        // example, 0 stored while notifications are now off gives 1 != 0, which counts as a
        // change.
        val lastFeild = if (storeFileld and 1 == 0) 1 else 0

        if (newState != lastFeild) {
            //状态发生改变
            syncSystemNotification(newState == 1)

            //重置时间
            resetPushTimes()

            //更新标志位,第一个bit位代表权限状态
            commonPref.pushLastState = newState xor 1
        }
    }

    /**
     * 显示通知弹框（默认）
     *
     * @param type 通知类型
     * @param context 上下文
     * @param manager FragmentManager
     * @param onConfirm 点击去设置回调
     * @param onCancel 点击取消回调
     */
    fun showPush(
        type: PushType,
        context: Context?,
        manager: FragmentManager?,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Boolean {
        // Returns true when a popup was requested, not when the user confirmed it.
        var res = true
        //提示文案
        val intRes = when (type) {
            PushType.EVENT -> R.string.push_hint_content_event
            PushType.SUBSCRIBE -> R.string.push_hint_content_subscribe
            PushType.COMMENT -> R.string.push_hint_content_comment
        }

        // The times are recorded only in dismissAction, so a popup that never fires its dismiss
        // callback does not count against the daily or weekly limits.
        if (shouldShowPush(context, type)) {
            //显示弹框
            PopupHelper.showPushPopup(manager = manager,
                context = context,
                contentRes = intRes,
                rightAction = onConfirm,
                leftAction = onCancel,
                dismissAction = {
                    //记录提示时间
                    recordPushShown(type)
                    onFinish?.invoke()
                }
            )
        } else {
            // onFinish runs on both paths: immediately here, or after recording when the popup is
            // dismissed.
            res = false
            onFinish?.invoke()
        }
        return res
    }
}
