/*
 * Keeps a payment access token alive for a logged-in user, using a main-thread Handler that fires
 * a delayed refresh message. Lifecycle calls (onResume, onNetworkChanged, doRefreshNow) reach
 * checkAndRefresh, which reads the stored MidasPayData. Type 0 schedules a token refresh, type 1
 * initialises payment directly, and missing data starts a fetch of third-party credentials. A
 * successful refresh saves the new key, reinitialises payment and schedules the next refresh, so
 * the cycle repeats. The refreshing and payInitialized flags stop overlapping requests, and
 * stopRefresh resets both along with any pending messages.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.common.model.ErrorCode
import app.event2.ErrorPopupEvent
import app.event2.RxBus
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.login.LoginRefreshable
import com.obnevik.kakaowebtoon.framework.login.RefreshListener
import com.obnevik.kakaowebtoon.framework.repository.main.LoginCredentials
import com.obnevik.kakaowebtoon.framework.repository.main.WxRefreshTokenViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.MainContentViewModel
import com.caltavia.pay.MidasPayData
import com.caltavia.pay.MidasPayManager
import java.lang.ref.SoftReference
import java.text.SimpleDateFormat
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class WxTokenRefresher : LoginRefreshable {

    /**
     * Resolved from ServiceLocator on first use, so it must be registered before any refresh or
     * credential fetch runs.
     */
    private val viewModel by lazy {
        ServiceLocator.getObj(MainContentViewModel::class.java)
    }

    /**
     * Bound to the main looper, so handleMessage and the requestRefresh it calls always run on the
     * main thread, whichever thread posted the message.
     */
    private val handler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_REFRESH_WX_TOKEN -> {
                        val data = MidasPayData.getData()
                        val refreshToken = data?.refreshToken
                        // With no stored data or no refresh token there is nothing to refresh
                        // with, so the queue and flags are reset and a credential fetch starts
                        // instead.
                        if (data == null || refreshToken.isNullOrBlank()) {
                            stopRefresh()
                            fetchThirdPartyToken()
                            return
                        }
                        requestRefresh(data, refreshToken)
                    }
                }
            }
        }
    }

    /**
     * A soft reference, so this object does not keep the activity alive; onUnbind can set it to
     * null, hence the safe calls everywhere.
     */
    private var activityRef: SoftReference<Activity>? = SoftReference(null)
    private var listener: RefreshListener? = null
    /**
     * True from the moment a request is sent until its result arrives or stopRefresh runs.
     */
    private val refreshing = AtomicBoolean(false)
    /**
     * Set by initPay; while it is true onResume returns early, and only stopRefresh clears it.
     */
    private val payInitialized = AtomicBoolean(false)

    private fun initPay(data: MidasPayData) {
        // compareAndSet limits initialisation to once per reset; the flag is set even when no
        // activity is bound, and in that case init is not called.
        if (payInitialized.compareAndSet(false, true)) {
            activityRef?.get()?.let {
                MidasPayManager.instances.init(it, data)
            }
        }
    }

    private fun requestRefresh(data: MidasPayData, refreshToken: String) {
        // A second caller returns at once while a request is in flight.
        if (!refreshing.compareAndSet(false, true)) return
        // Drops the queued timer message so it cannot trigger another request while this one runs.
        handler.removeMessages(MSG_REFRESH_WX_TOKEN)
        viewModel.refreshWxToken("YOUR_WECHAT_APP_ID", refreshToken).subscribe {
            onRefreshResult(data, it)
        }
    }

    private fun onRefreshResult(data: MidasPayData, result: WxRefreshTokenViewData) {
        refreshing.set(false)
        // Code 0 stores the new key; 1 clears the pay token and asks for login again; 2 only
        // reports failure; any other code only clears refreshing. No failure path schedules a new
        // timer.
        when (result.resultCode) {
            0 -> {
                saveRefreshedToken(data, result)
            }
            1 -> {
                LoginManager.getInstance().initPayToken(null)
                RxBus.post(ErrorPopupEvent(ErrorCode.USER_LOG_OUT_NEED_LOGIN))
                listener?.onRefreshFail(result.resultCode)
            }
            2 -> {
                listener?.onRefreshFail(result.resultCode)
            }
        }
    }

    private fun fetchThirdPartyToken() {
        if (!LoginManager.getInstance().isLogin) return
        viewModel.getThirdPartyToken(LoginManager.getInstance().getToken())
            .subscribe {
                onThirdPartyTokenResult(it)
            }
    }

    private fun onThirdPartyTokenResult(loginCredentials: LoginCredentials?) {
        // Null credentials or a required re-login clear the pay token and post the login popup.
        if (loginCredentials == null || loginCredentials.needUserReLogin()) {
            LoginManager.getInstance().initPayToken(null)
            RxBus.post(ErrorPopupEvent(ErrorCode.USER_LOG_OUT_NEED_LOGIN))
            return
        }
        // QQ credentials are stored as type 1 with the token as key and go straight to initPay.
        // WE_CHAT credentials are stored as type 0 with an empty key and the token as refresh
        // token, then refreshed at once. Both checks ignore case, and other methods store nothing.
        if (loginCredentials.loginMethod.equals("QQ", true)) {
            initPay(
                MidasPayData.saveData(
                    loginCredentials.openId,
                    loginCredentials.token,
                    1
                )
            )
        } else if (loginCredentials.loginMethod.equals("WE_CHAT", true)) {
            val data = MidasPayData.saveData(
                loginCredentials.openId,
                "",
                0,
                loginCredentials.token
            )
            requestRefresh(data, loginCredentials.token)
        }
    }

    private fun saveRefreshedToken(data: MidasPayData, result: WxRefreshTokenViewData) {
        // Only openKey changes; openId, type and refreshToken carry over from the data the request
        // started with.
        val payData = data.copy(openKey = result.accessToken)
        MidasPayData.saveData(
            payData.openId,
            payData.openKey,
            payData.type,
            payData.refreshToken
        )
        LoginManager.getInstance().initPayToken(payData.openKey)
        // Calls init directly and bypasses payInitialized, so each successful refresh re-inits
        // payment with the new key whenever an activity is bound.
        activityRef?.get()?.let {
            MidasPayManager.instances.init(it, payData)
        }
        // Starts the next cycle. With tokenRefreshIntervalMs at 6600000 ms, the next refresh fires
        // after 110 minutes.
        handler.sendEmptyMessageDelayed(
            MSG_REFRESH_WX_TOKEN, tokenRefreshIntervalMs
        )
        listener?.onRefreshOk()
    }

    private fun checkAndRefresh(delayed: Long) {
        // Exceptions from the login or storage calls are printed and not rethrown.
        try {
            // A logged-out user loses the stored pay data and all pending refresh work.
            if (!LoginManager.getInstance().isLogin) {
                MidasPayData.clearData()
                stopRefresh()
                return
            }
            val data = MidasPayData.getData()
            if (data == null) {
                stopRefresh()
                fetchThirdPartyToken()
                return
            }
            // Any type other than 0 or 1 does nothing here.
            when (data.type) {
                0 -> {
                    scheduleRefresh(delayed)
                }
                1 -> {
                    initPay(data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun scheduleRefresh(delayed: Long) {
        // Removing first keeps at most one refresh message pending.
        handler.removeMessages(MSG_REFRESH_WX_TOKEN)
        handler.sendEmptyMessageDelayed(MSG_REFRESH_WX_TOKEN, delayed)
    }

    override fun addOnRefreshListener(listener: RefreshListener) {
        this.listener = listener
    }

    /**
     * Clearing first means a request still marked in flight no longer blocks requestRefresh; the
     * check then runs with zero delay.
     */
    override fun doRefreshNow() {
        stopRefresh()
        checkAndRefresh(0)
    }

    override fun isDoRefresh(): Boolean {
        return refreshing.get()
    }

    override fun log(tag: String, content: String) {
        WxRefreshLogger.e("WxRefresh", content)
    }

    override fun onBind(activity: Activity?) {
        if (activity == null) {
            return
        }
        // The first activity, or a new one after the old was collected, is kept; a live one is
        // replaced only once it is destroyed.
        if (activityRef?.get() == null) {
            activityRef = SoftReference(activity)
        } else {
            if (activityRef?.get()?.isDestroyed == true) {
                activityRef?.clear()
                activityRef = SoftReference(activity)
            }
        }
    }

    override fun onNetworkChanged(hasNetwork: Boolean) {
        if (!LoginManager.getInstance().isLogin) {
            return
        }
        // Losing the network does nothing; regaining it re-runs the onResume check.
        if (hasNetwork) {
            onResume()
        }
    }

    override fun onNetworkTypeChanged(wifi: Boolean) {

    }

    override fun onResume(delayed: Long) {
        if (!LoginManager.getInstance().isLogin) {
            stopRefresh()
            return
        }
        val data = MidasPayData.getData()
        // A missing record or an expireTime of 0 counts as never expired; for example, expireTime
        // 1000 at time 2000 gives isExpired true.
        val expireTime = data?.expireTime ?: 0L
        // AccessToken过期时间判断
        val isExpired = expireTime != 0L && expireTime <= System.currentTimeMillis()
        if (isExpired) {
            MidasPayData.getData()?.let {
                // Only a type 0 key is blanked on expiry; its refresh token is kept, so a later
                // refresh can still run.
                if (it.type == 0) {
                    LoginManager.getInstance().initPayToken(null)
                    MidasPayData.saveData(
                        it.openId,
                        "",
                        it.type,
                        it.refreshToken
                    )
                    WxRefreshLogger.e(
                        "WxRefresh",
                        "AccessToken过期了--" + expireTime
                    )
                }
            }
        }
        val exist = handler.hasMessages(MSG_REFRESH_WX_TOKEN)
        // Once payment is initialised nothing more happens here, even for an expired key.
        if (payInitialized.get()) {
            return
        }
        // A pending timer is left alone unless the key expired; if it did, checkAndRefresh
        // replaces the timer using the given delay.
        if (exist && !isExpired) {
            return
        }
        checkAndRefresh(delayed)
    }

    override fun onUnbind(activity: Activity?) {
        if (activity == null) {
            return
        }
        if (activityRef?.get() == null) {
            return
        }
        // Only the bound activity can unbind; afterwards activityRef stays null until onBind sets
        // one.
        if (activityRef?.get() == activity) {
            activityRef?.clear()
            activityRef = null
        }
    }

    override fun removeOnRefreshListener(listener: RefreshListener) {
        // Only one listener is held, and it is removed only when the argument equals the
        // registered one.
        if (this.listener == listener) {
            this.listener = null
        }
    }

    override fun stopRefresh() {
        handler.removeMessages(MSG_REFRESH_WX_TOKEN)
        refreshing.set(false)
        payInitialized.set(false)
    }

    /**
     * Messages are passed to appendLog only after context is set; while it is null, every call is
     * dropped.
     */
    object WxRefreshLogger {
        var context: Context? = null
        private val executor: ExecutorService = Executors.newFixedThreadPool(1)
        private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        fun e(tag: String, log: String) {
            context?.let {
                appendLog(log, it)
            }
        }

        private fun appendLog(log: String, context: Context) {
        }
    }

    companion object {
        private const val MSG_REFRESH_WX_TOKEN = 1001
        private var tokenRefreshIntervalMs: Long = 6600000L
    }
}
